/*
 * Serves as a topics menu: four layouts open sections through TopicsClickListener codes 0 to 3.
 * onCreate also touches the AdManager singleton and sets AdFlags.enabled. Back does not leave the
 * screen; it shows a rate-or-exit bottom sheet. A native ad is loaded into the shared
 * NativeAdHolder.adView, and a DelayedRunner puts it into the sheet's frame one second later.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import adsupport.NativeAdHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.ads.nativetemplates.TemplateViewMainAdx;
import com.fennenor.radhekrishna.ringtones.RkRingtonesPreferences;

import app.ringtone.LayoutIds;
import app.ringtone.StyleIds;
import app.ringtone.ViewIds;

import app.listeners.ActionClickListener;
import app.listeners.TopicsClickListener;

import events.ActivityEventListener;

import ads.AdFlags;
import ads.AdLoadListener;
import ads.AdManager;

import tasks.DelayedRunner;

import java.util.Arrays;

public class Activity_Topics extends AppCompatActivity {
    public Intent intent;
    public LinearLayout ringtonesLayout = null;
    public LinearLayout shayriLayout = null;
    public LinearLayout wallpapersLayout = null;
    public LinearLayout privacyLayout = null;
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called here, so back opens the sheet and the activity stays
        // in place.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StyleIds.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(LayoutIds.dialog_rateus);
        final FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(ViewIds.nativeAdxlayout);
        // The ad view is inflated from the application instance and kept in a static holder, where
        // ActivityEventListener with code 4 can reach it when the ad arrives.
        NativeAdHolder.adView = (TemplateViewMainAdx) LayoutInflater.from(RkRingtonesPreferences.instance).inflate(LayoutIds.native_largelayoutonelibx, null);
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        builder.forNativeAd(new ActivityEventListener(this, 4));
        builder.withAdListener(new AdLoadListener(1));
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        // After 1000 ms, DelayedRunner code 22 runs with the sheet's frame layout, by which time
        // the ad may have loaded.
        new Handler().postDelayed(new DelayedRunner(frameLayout, 22), 1000L);
        Button exit = (Button) bottomSheetDialog.findViewById(ViewIds.tvExit);
        Button rateIt = (Button) bottomSheetDialog.findViewById(ViewIds.tvRateit);
        // Both buttons share ActionClickListener: code 0 for exit and 1 for rate, each given the
        // dialog.
        exit.setOnClickListener(new ActionClickListener(0, this, bottomSheetDialog));
        rateIt.setOnClickListener(new ActionClickListener(1, this, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.topics_activity);
        // The returned instance and the preferences opened below are both discarded.
        AdManager.getInstance(this);
        AdFlags.enabled = true;
        getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);
        this.ringtonesLayout = (LinearLayout) findViewById(ViewIds.llringtones);
        this.privacyLayout = (LinearLayout) findViewById(ViewIds.llPrivacy);
        this.shayriLayout = (LinearLayout) findViewById(ViewIds.llshayri);
        this.wallpapersLayout = (LinearLayout) findViewById(ViewIds.llwallpapers);
        this.ringtonesLayout.setOnClickListener(new TopicsClickListener(this, 0));
        this.shayriLayout.setOnClickListener(new TopicsClickListener(this, 1));
        this.wallpapersLayout.setOnClickListener(new TopicsClickListener(this, 2));
        this.privacyLayout.setOnClickListener(new TopicsClickListener(this, 3));
    }
}
