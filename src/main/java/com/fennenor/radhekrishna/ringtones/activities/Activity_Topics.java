package com.fennenor.radhekrishna.ringtones.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import adsupport.AdLoadTask;
import adsupport.NativeAdHolder;

import b6.k_2;

import c4.r2_2;
import c4.r_2;
import c4.x1_2;
import c4.y1_2;

import com.google.android.ads.nativetemplates.TemplateViewMainAdx;
import com.google.android.gms.internal.ads.sf;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.zzbfl;
import com.fennenor.radhekrishna.ringtones.RkRingtonesPreferences;

import app.ringtone.LayoutIds;
import app.ringtone.StyleIds;
import app.ringtone.ViewIds;

import app.listeners.ActionClickListener;
import app.listeners.TopicsClickListener;

import events.ActivityEventListener;

import g4.b_2;
import g4.j_2;

import ads.AdFlags;
import ads.AdLoadListener;
import ads.AdManager;

import u3.c_2;
import u3.d_2;

import tasks.DelayedRunner;

/**
 * Home screen with four entries, each wired to a TopicsClickListener with codes 0 to 3.
 */
public class Activity_Topics extends AppCompatActivity {
    public Intent nextIntent;
    public LinearLayout ringtonesLayout = null;
    public LinearLayout shayriLayout = null;
    public LinearLayout wallpapersLayout = null;
    public LinearLayout privacyLayout = null;
    public long backPressTime = 0;

    @Override
    public final void onBackPressed() {
        // Back does not close the screen directly. Each press builds a new bottom sheet with Exit
        // and Rate buttons and requests a fresh native ad.
        k_2 bottomSheetDialog = new k_2(this, StyleIds.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(LayoutIds.dialog_rateus);
        final FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(ViewIds.nativeAdxlayout);
        // The ad view is inflated with the application instance and kept in a static field. Every
        // back press replaces it.
        NativeAdHolder.adView = (TemplateViewMainAdx) LayoutInflater.from(RkRingtonesPreferences.instance).inflate(LayoutIds.native_largelayoutonelibx, null);
        c_2 builder2 = new c_2(this, "ca-app-pub-0000000000000000/0000000000");
        builder2.b(new ActivityEventListener(this, 4));
        builder2.c(new AdLoadListener(1));
        try {
            builder2.b.Y1(new zzbfl(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            j_2.j("Failed to specify native ad options", e);
        }
        d_2 medadbubiuilder = builder2.a();
        x1_2 builder3 = new x1_2();
        builder3.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y1_2 ad = new y1_2(builder3);
        Context context = medadbubiuilder.a;
        sf.a(context);
        if (((Boolean) tg.c.q()).booleanValue() && ((Boolean) r_2.d.c.a(sf.La)).booleanValue()) {
            b_2.b.execute(new AdLoadTask(18, medadbubiuilder, ad));
        } else {
            try {
                medadbubiuilder.b.f1(r2_2.a(context, ad));
            } catch (RemoteException e2) {
                j_2.g("Failed to load ad.", e2);
            }
        }
        // The ad frame is handled after a 1000 ms delay, giving the ad request started above time
        // to complete.
        new Handler().postDelayed(new DelayedRunner(frameLayout, 22), 1000L);
        Button exit = (Button) bottomSheetDialog.findViewById(ViewIds.tvExit);
        Button rateIt = (Button) bottomSheetDialog.findViewById(ViewIds.tvRateit);
        // ActionClickListener code 0 is attached to Exit and code 1 to Rate. Both receive the
        // dialog.
        exit.setOnClickListener(new ActionClickListener(0, this, bottomSheetDialog));
        rateIt.setOnClickListener(new ActionClickListener(1, this, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.topics_activity);
        AdManager.getInstance(this);
        RkRingtonesPreferences skApp = RkRingtonesPreferences.instance;
        AdFlags.enabled = true;
        getSharedPreferences("fluteringtonePref", 0);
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
