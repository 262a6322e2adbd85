package com.fennenor.radhekrishna.ringtones.activities;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.s_2;

import app.profileinstaller.CallbackDispatcher;

import registry.ResultRegistry;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import launcher.LifecycleContainer;
import launcher.ResultLauncher;
import launcher.ResultObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Requests media or storage permissions chosen by SDK level, through a launcher registered at
 * construction.
 */
public class Activity_Permission extends AppCompatActivity {

    public Activity_Permission activity;
    public SharedPreferences prefs;
    public final String[] permissionsApi33={
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.SET_WALLPAPER
    };
    public final String[] permissionsOthers={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };
    public ArrayList<String> permissions;
    public int permissionIndex=0;
    public final ResultLauncher permissionLauncher;

    /**
     * Registration runs in the constructor because the lifecycle has not reached STARTED yet. A
     * later registration would throw.
     */
    public Activity_Permission() {
        h0_2 contract = new h0_2(1);
        CallbackDispatcher resultCallback = new CallbackDispatcher(this, 27);
        // The incrementing counter gives each registration its own key, so results are routed to
        // the right callback.
        String key = "activity_rq#" + x.getAndIncrement();
        ResultRegistry registry = this.y;
        l_2 lifecycle = getLifecycle();
        s_2 lifecycleRegistry = (s_2) lifecycle;
        // Registration is only allowed before the activity reaches STARTED
        if (lifecycleRegistry.c.compareTo(k_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycleRegistry.c
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        HashMap containers = registry.lifecycleContainers;
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // An existing container for the key is reused, otherwise one bound to this lifecycle is
        // created. It is stored back either way.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, resultCallback, contract);
        container.lifecycle.a(observer);
        container.observers.add(observer);
        containers.put(key, container);
        permissionLauncher = new ResultLauncher(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(LayoutIds.activity_permission);
        prefs = getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);

        TextView allow = (TextView) findViewById(ViewIds.tvAllow);
        allow.setOnClickListener(new androidx.mediarouter.app.b_2(this,5));

        permissions = new ArrayList<>();
        // API 33 and up asks for READ_MEDIA_AUDIO and SET_WALLPAPER. Earlier versions ask for
        // external storage read and write.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.addAll(Arrays.asList(permissionsApi33));
        else
            permissions.addAll(Arrays.asList(permissionsOthers));

    }
    public final void requestPermissions(ArrayList<String> permissions) {
        // Copies the list into the array the launcher expects.
        String[] arr = new String[permissions.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = permissions.get(i);
        }
        // An empty list launches nothing and only shows a toast pointing to settings.
        if (arr.length > 0) {
            permissionLauncher.launch(arr);
        } else {
            Toast.makeText(activity,"Go to settings and enable permissions",Toast.LENGTH_SHORT).show();
        }
    }

}
