/*
 * Full-screen disclaimer screen. It hands its two choices to DisclaimerClickListener, which tells
 * them apart by the codes 0 and 1, and gives the terms text link handling. The activity, the
 * preferences file and the views are kept in public fields.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.listeners.DisclaimerClickListener;

public class Activity_Disclaimer extends AppCompatActivity {
    public Activity_Disclaimer activity;
    public SharedPreferences prefs;
    public TextView notNowView;
    public TextView allowView;
    public TextView appTermsView;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.activity_disclaimer);

        // This is the same file the launcher reads the appterms flag from.
        prefs = getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);

        notNowView = (TextView) findViewById(ViewIds.tv_notnow);
        allowView = (TextView) findViewById(ViewIds.tv_allow);
        appTermsView = (TextView) findViewById(ViewIds.tv_appterms);

        // Both choices share one listener class; the second argument, 0 for the not-now view and 1
        // for the allow view, tells them apart.
        notNowView.setOnClickListener(new DisclaimerClickListener(this,0));
        allowView.setOnClickListener(new DisclaimerClickListener(this,1));
        // LinkMovementMethod makes links inside the terms text respond to taps.
        appTermsView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public final void onBackPressed() {
        // The screen is finished before super.onBackPressed handles the press.
        finish();
        super.onBackPressed();
    }

}
