/*
 * Covers the terms screen and the permission screen. Both write their outcome to the
 * fluteringtonePref preferences: appterms for accepted terms and storeperms for granted
 * permissions. Accepting on either screen starts Activity_Firstpage with FLAG_ACTIVITY_NEW_TASK
 * and finishes the screen, which assertOpensHome checks. The permission tests tap Allow, take the
 * request intent the activity started, and feed a result back through answer. That way the
 * granted, rationale and denied-for-good paths can each be driven without a real system dialog.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.ringtone.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The terms screen and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class TermsPermissionTest {

    // SDK 35 (TIRAMISU and up) asks for these.
    private static final String AUDIO = Manifest.permission.READ_MEDIA_AUDIO;
    /**
     * The order matters: request names are compared with assertArrayEquals, and the results passed
     * to answer follow the same order.
     */
    private static final String[] ASKED = {AUDIO, Manifest.permission.SET_WALLPAPER};
    /**
     * These are the extra keys a permission request result carries for names and grant results;
     * answer uses them to build a reply like the system's.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fluteringtonePref", Context.MODE_PRIVATE);
    }

    private static void assertOpensHome(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_Firstpage.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    private static void tapAllow(Activity_Permission screen) {
        screen.findViewById(ViewIds.tvAllow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the system's permission request the way the system does. */
    private static void answer(Activity_Permission screen, Intent request, int... results) {
        // The names are copied from the request, so each result lines up with the permission it
        // answers.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(NAMES, request.getStringArrayExtra(NAMES)).putExtra(RESULTS, results));
    }

    @Test
    public void termsNotNowLeavesAndAllowStoresConsentAndOpensHome() {
        Activity_Disclaimer terms = Robolectric.buildActivity(Activity_Disclaimer.class).setup().get();
        terms.findViewById(ViewIds.tv_notnow).performClick();
        assertTrue(terms.isFinishing());
        // Not now finishes the screen without starting anything and leaves appterms false.
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertFalse(prefs().getBoolean("appterms", false));

        terms = Robolectric.buildActivity(Activity_Disclaimer.class).setup().get();
        terms.findViewById(ViewIds.tv_allow).performClick();
        assertTrue(prefs().getBoolean("appterms", false));
        assertOpensHome(terms);
    }

    @Test
    public void grantedPermissionsStoreTheFlagAndOpenHome() {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions already granted, tapping Allow starts no request, so the first
        // started activity is home.
        shadowOf(app).grantPermissions(ASKED);
        Activity_Permission screen = Robolectric.buildActivity(Activity_Permission.class).setup().get();
        tapAllow(screen);
        assertTrue(prefs().getBoolean("storeperms", false));
        assertOpensHome(screen);
    }

    @Test
    public void rationaleDialogOkAsksAgainForTheRationalePermissionsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Activity_Permission screen = Robolectric.buildActivity(Activity_Permission.class).setup().get();
        tapAllow(screen);
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertArrayEquals(ASKED, request.getStringArrayExtra(NAMES));

        // SET_WALLPAPER is granted and AUDIO is flagged for rationale before the reply. That makes
        // AUDIO the only denied permission, so the dialog shows and its OK asks for AUDIO alone.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        answer(screen, request, DENIED, GRANTED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[] {AUDIO}, shadowOf(screen).getNextStartedActivity().getStringArrayExtra(NAMES));
        // One permission is still missing, so storeperms stays false.
        assertFalse(prefs().getBoolean("storeperms", false));
    }

    @Test
    public void deniedForGoodPointsToTheSettings() {
        Activity_Permission screen = Robolectric.buildActivity(Activity_Permission.class).setup().get();
        tapAllow(screen);
        // Both permissions are denied with no rationale flagged, which is treated as denied for
        // good: a toast, no dialog and no new request.
        answer(screen, shadowOf(screen).getNextStartedActivity(), DENIED, DENIED);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(prefs().getBoolean("storeperms", false));
    }
}
