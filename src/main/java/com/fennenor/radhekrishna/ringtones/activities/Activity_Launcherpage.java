/*
 * Entry screen that decides whether launch can go ahead. onCreate sets the ad manager's
 * launchFlag, reads whether the terms were accepted and checks for an available network. Without a
 * network it shows a retry dialog that cannot be cancelled. With one it asks the shared
 * ActivityEventListener to call back through LauncherCallback. startDelayedLaunch runs at most
 * once: it initializes ads and posts a DelayedRunner four seconds later on this activity's
 * handler, and onBackPressed removes that runner.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdSdkManager;

import com.fennenor.radhekrishna.ringtones.RkRingtonesPreferences;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.listeners.LauncherCallback;
import app.listeners.NetworkRetryClickListener;

import events.ActivityEventListener;

import ads.AdFlags;
import ads.AdManager;

import tasks.DelayedRunner;

import java.util.concurrent.atomic.AtomicBoolean;

public class Activity_Launcherpage extends AppCompatActivity {
    public ActivityEventListener eventListener;
    public Intent intent;
    public SharedPreferences prefs;
    /**
     * Mirrors the appterms preference and is false when that preference was never stored.
     */
    public boolean appTermsAccepted = false;
    public DelayedRunner launchTask;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity,
     * normally the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * Guards startDelayedLaunch so that repeated calls start only one launch.
     */
    public final AtomicBoolean launchStarted = new AtomicBoolean(false);

    @SuppressLint("InlinedApi")
    public static final int NO_FLAGS = View.SYSTEM_UI_FLAG_VISIBLE;
    @Override
    public final void onBackPressed() {
        // Removing the pending runner first keeps it from firing after the user has left;
        // finishAffinity then closes this task's activities.
        handler.removeCallbacks(launchTask);
        finishAffinity();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = this.getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        setContentView(LayoutIds.activity_launcherpage);

        AdManager.getInstance(this).launchFlag = "true";

        prefs= getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);
        appTermsAccepted = prefs.getBoolean("appterms", false);
        prefs.getBoolean("storeperms",false);

        Context applicationContext = getApplicationContext();
        // Creates the shared listener lazily, passing the application context rather than this
        // activity.
        if (ActivityEventListener.instance == null) {
            ActivityEventListener.instance = new ActivityEventListener(applicationContext);
        }
        eventListener = ActivityEventListener.instance;

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The device counts as offline when there is no active network or the network reports
        // itself unavailable.
        boolean isConnected = activeNetwork != null && activeNetwork.isAvailable();
        if(!isConnected){
            View dialogLayout = LayoutInflater.from(this).inflate(LayoutIds.dialog_nointernet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogLayout);
            // Back presses and outside taps do not dismiss the dialog; NetworkRetryClickListener
            // receives it and handles it.
            builder.setCancelable(false);

            final AlertDialog dialog = builder.create();
            TextView tryAgain = (TextView)dialogLayout.findViewById(ViewIds.tv_tryagain);
            tryAgain.setOnClickListener(new NetworkRetryClickListener(this,dialog));
            // A transparent window background lets the inflated layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }else {
            eventListener.request(this,new LauncherCallback(this,0));
        }
    }

    public final void startDelayedLaunch() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (launchStarted.getAndSet(true)) {
            return;
        }
        AdSdkManager.getInstance().initialize(this, null);
        RkRingtonesPreferences.appLaunched = true;
        // The new AdFlags instance is not stored.
        new AdFlags(RkRingtonesPreferences.instance);
        launchTask = new DelayedRunner(this, 20);
        // Waits 4000 ms; the runnable stays in launchTask so onBackPressed can remove it.
        handler.postDelayed(launchTask, 4000);
    }

    @Override
    public final void onPause() {
        // Both onPause and onResume set adsBlocked, so ads stay blocked while this screen is in
        // either state.
        AdFlags.adsBlocked =true;
        super.onPause();
    }


    @Override
    public final void onResume() {
        AdFlags.adsBlocked =true;
        super.onResume();
    }


}
