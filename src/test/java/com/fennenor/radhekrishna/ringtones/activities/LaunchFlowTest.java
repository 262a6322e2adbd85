/*
 * Tests the splash screen's start-up under Robolectric. setOnline fakes connectivity, and splash
 * builds the screen through resume. launchAfter4s advances the paused main looper in two steps to
 * prove that routing fires at 4 s and not before. assertRoute combines these and also requires the
 * splash to finish itself once it routes. The tests cover the offline dialog's retry, the three
 * routes chosen by two stored preference flags, and back cancelling the delayed route.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ringtone.ViewIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The splash screen, its offline dialog, its 4 s routing and back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how offline is faked; online is a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static Activity_Launcherpage splash() {
        return Robolectric.buildActivity(Activity_Launcherpage.class).setup().get();
    }

    /** The screen the splash starts once 4 s have passed (null: none); nothing starts at 3.8 s. */
    private static Intent launchAfter4s(Activity_Launcherpage splash) {
        // Splitting the wait into 3.8 s and 0.2 s pins the delay between 3.8 s and 4 s: a shorter
        // delay fails the null check below, and a longer one makes this method return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertRoute(Class<?> expected) {
        Activity_Launcherpage splash = splash();
        // Each call builds a new splash, so the route reflects preferences committed before the
        // call.
        assertEquals(expected.getName(), launchAfter4s(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsTheDialogAndTryAgainGoesOnOnceOnline() {
        setOnline(false);
        Activity_Launcherpage splash = splash();
        // The offline dialog must already be showing after setup, and it must not be dismissable
        // by back or an outside tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Retrying while still offline keeps the dialog up and starts no route, even after 4 s.
        dialog.findViewById(ViewIds.tv_tryagain).performClick();
        assertTrue(dialog.isShowing());
        assertNull(launchAfter4s(splash));

        setOnline(true);
        // Once online, retry dismisses the dialog; the null check at 3.8 s shows the 4 s routing
        // is counted from the retry.
        dialog.findViewById(ViewIds.tv_tryagain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Activity_Disclaimer.class.getName(), launchAfter4s(splash).getComponent().getClassName());
    }

    @Test
    public void routesToTermsThenPermissionThenHomeByStoredPrefs() {
        // With neither flag set, the route is the disclaimer; with appterms it is the permission
        // screen; with storeperms as well it is the home screen. commit writes at once, so the
        // next splash reads the new value.
        assertRoute(Activity_Disclaimer.class);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE).edit().putBoolean("appterms", true).commit();
        assertRoute(Activity_Permission.class);
        app.getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE).edit().putBoolean("storeperms", true).commit();
        assertRoute(Activity_Firstpage.class);
    }

    @Test
    public void backCancelsThePendingLaunch() {
        Activity_Launcherpage splash = splash();
        // The delayed route must be removed as well as the screen finished, or the pending post
        // would still start a screen at 4 s.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        assertNull(launchAfter4s(splash));
    }
}
