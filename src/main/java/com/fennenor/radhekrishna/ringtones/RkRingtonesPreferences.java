/*
 * Application class whose onCreate runs once per process before any activity is created. It
 * installs a default VM policy, publishes itself through the static instance field, initializes
 * the ad SDK with a fresh AdConfig and opens the fluteringtonePref file that the activities also
 * read.
 */
package com.fennenor.radhekrishna.ringtones;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import ads.AdSdkManager;

import app.ringtone.AdConfig;

public class RkRingtonesPreferences extends Application {
    /**
     * Stays null until onCreate runs.
     */
    public static RkRingtonesPreferences instance=null;
    /**
     * Set true by Activity_Launcherpage.startDelayedLaunch.
     */
    public static boolean appLaunched=false;
    @SuppressLint({"CommitPrefEdits", "InlinedApi"})
    @Override
    public final void onCreate() {
        super.onCreate();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance=this;


        AdConfig config=new AdConfig();
         AdSdkManager.getInstance().initialize(this,config);
        SharedPreferences.Editor prefs =
                getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE).edit();
        prefs.commit();
    }
}
