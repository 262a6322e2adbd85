/*
 * Home menu screen. It inflates the open_activity layout, fetches the AdManager and clears
 * AdFlags.adsBlocked. Taps on its five menu layouts go to FirstpageClickListener, which tells them
 * apart by codes 0 to 4. The ad manager obtained here is destroyed in onDestroy.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import ads.AdFlags;
import ads.AdManager;

import app.listeners.FirstpageClickListener;

public class Activity_Firstpage extends AppCompatActivity {
    public Intent intent;
    public LinearLayout ringtonesLayout,rateLayout,shareLayout,moreLayout,privacyLayout;
    public long lastPressTime = 0;

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.open_activity);
        adManager = AdManager.getInstance(this);
        // Cleared here, whereas the launcher and ringtone list screens set it true.
        AdFlags.adsBlocked = false;
        privacyLayout = (LinearLayout) findViewById(ViewIds.llPrivacy);
        SharedPreferences prefs = this.getSharedPreferences(
                "fluteringtonePref", Context.MODE_PRIVATE);

        ringtonesLayout= (LinearLayout) findViewById(ViewIds.llringtones);
        rateLayout= (LinearLayout) findViewById(ViewIds.llRate);
        shareLayout = (LinearLayout) findViewById(ViewIds.llShare);
        moreLayout = (LinearLayout) findViewById(ViewIds.llMore);

        // Each layout gets its own code: rate 0, share 1, more 2, privacy 3, ringtones 4.
        rateLayout.setOnClickListener(new FirstpageClickListener(this,0));
        shareLayout.setOnClickListener(new FirstpageClickListener(this,1));
        moreLayout.setOnClickListener(new FirstpageClickListener(this,2));
        privacyLayout.setOnClickListener(new FirstpageClickListener(this,3));
        ringtonesLayout.setOnClickListener(new FirstpageClickListener(this,4));
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Ads are torn down before super.onDestroy, while the activity is still valid.
        adManager.destroy();
        super.onDestroy();
    }
}
