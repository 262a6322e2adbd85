/*
 * Asks for the runtime permissions that fit the device's Android version. onCreate picks the list
 * and wires the allow button to ScreenButtonListener. requestPermissions launches the system
 * request through a launcher registered at construction, and that launcher sends the results to
 * CallbackDispatcher.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.profileinstaller.CallbackDispatcher;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;
import app.listeners.ScreenButtonListener;

import java.util.ArrayList;
import java.util.Arrays;

public class Activity_Permission extends AppCompatActivity {

    public Activity_Permission activity;
    public SharedPreferences prefs;
    /**
     * Used from API 33 (TIRAMISU) up.
     */
    public final String[] permissionsApi33={
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.SET_WALLPAPER
    };
    /**
     * Used below API 33.
     */
    public final String[] permissionsOthers={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };
    public ArrayList<String> permissions;
    public int deniedCount=0;
    public String[] requestedPermissions;
    public ArrayList<String> rationalePermissions;
    /**
     * The launcher must be registered before the activity reaches STARTED, which is why the
     * constructor registers it.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public Activity_Permission() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, 27));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(LayoutIds.activity_permission);
        prefs = getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);

        TextView allow = (TextView) findViewById(ViewIds.tvAllow);
        allow.setOnClickListener(new ScreenButtonListener(this,5));

        permissions = new ArrayList<>();
        // The list is rebuilt on every onCreate, so it never holds both sets.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.addAll(Arrays.asList(permissionsApi33));
        else
            permissions.addAll(Arrays.asList(permissionsOthers));

    }
    /**
     * Overloads Activity.requestPermissions, which takes an array and a request code, rather than
     * overriding it. Its parameter shadows the permissions field.
     */
    public final void requestPermissions(ArrayList<String> permissions) {
        // Copies the list into the String array that RequestMultiplePermissions takes as input.
        String[] arr = new String[permissions.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = permissions.get(i);
        }
        // An empty list launches nothing and instead tells the user to grant the permissions in
        // settings; requestedPermissions then keeps its previous value.
        if (arr.length > 0) {
            requestedPermissions = arr;
            permissionLauncher.launch(arr);
        } else {
            // Uses the activity field, so this must run after onCreate has set it.
            Toast.makeText(activity,"Go to settings and enable permissions",Toast.LENGTH_SHORT).show();
        }
    }

}
