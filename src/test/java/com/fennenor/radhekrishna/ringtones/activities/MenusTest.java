/*
 * Tests the two home menus by tapping views by ID and reading the intent each tap started. The
 * main looper is advanced by hand, which lets the tests measure debounce windows to within 100 ms.
 * tap runs posted work before reading, so starts posted by click handlers are seen, and it returns
 * null when a tap is ignored. The exit-sheet test opens a bottom sheet through back and checks
 * that each button closes the sheet and finishes the screen. The last test checks the privacy
 * page's loaded URL and its back button.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.ringtone.ViewIds;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_List;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The two home menus, the exit sheet and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Store listing URL shared by the rate entries on the first menu and on the exit sheet; the
     * share text uses its https form.
     */
    private static final String PLAY = "http://play.google.com/store/apps/details?id=com.fennenor.radhekrishna.ringtones";

    /** Taps the view, lets the main looper run, returns the activity started (null: none). */
    private static Intent tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what that
        // tap started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertOpens(Class<?> expected, Intent intent, boolean newTask) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Only the NEW_TASK bit is compared, so any other flags on the intent are ignored.
        assertEquals(newTask, (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static BottomSheetDialog exitSheet(Activity_Topics topics) {
        // On the topics screen, back shows the exit sheet instead of closing the screen.
        topics.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        waitMs(1000); // the native-ad slot fills after 1 s
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void firstMenuEntriesAndTheDebouncedTopicsEntry() {
        Activity_Firstpage home = Robolectric.buildActivity(Activity_Firstpage.class).setup().get();
        Intent rate = tap(home, ViewIds.llRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(PLAY, rate.getDataString());
        // The whole flag word is compared, so the rate intent must carry exactly these three
        // flags.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, rate.getFlags());
        Intent share = tap(home, ViewIds.llShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // substring(4) drops the leading "http", so the shared text is a title line, a blank line,
        // then the https form of the store URL.
        assertEquals("Radhe Krishna Ringtones: \n\nhttps" + PLAY.substring(4), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps+Studio", tap(home, ViewIds.llMore).getDataString());
        // Privacy opens in the current task, without NEW_TASK.
        assertOpens(App_PrivacyPolicy.class, tap(home, ViewIds.llPrivacy), false);

        // The 2 s wait puts the first tap clear of any earlier window. A tap 1.4 s later is
        // ignored and one at 1.5 s goes through, so the window is longer than 1.4 s and at most
        // 1.5 s, counted from the accepted tap.
        waitMs(2000);
        assertOpens(Activity_Topics.class, tap(home, ViewIds.llringtones), true);
        waitMs(1400);
        assertNull(tap(home, ViewIds.llringtones));
        waitMs(100);
        assertOpens(Activity_Topics.class, tap(home, ViewIds.llringtones), true);
    }

    @Test
    public void topicsEntriesShareOneDebounceButPrivacyHasNone() {
        Activity_Topics topics = Robolectric.buildActivity(Activity_Topics.class).setup().get();
        waitMs(2000);
        // The entries on this screen share one window: shayri is ignored 0.9 s after ringtones and
        // accepted at 1.5 s, because the ignored tap does not restart the window.
        assertOpens(Activity_ListRkRingtones.class, tap(topics, ViewIds.llringtones), true);
        waitMs(900);
        assertNull(tap(topics, ViewIds.llshayri));
        waitMs(600);
        assertOpens(Quotes_List.class, tap(topics, ViewIds.llshayri), true);
        waitMs(1500);
        assertOpens(RkWallpaper_List.class, tap(topics, ViewIds.llwallpapers), true);
        // Privacy opens straight after wallpapers because it is outside the debounce.
        assertOpens(App_PrivacyPolicy.class, tap(topics, ViewIds.llPrivacy), false);
    }

    @Test
    public void exitSheetExitsOrRates() {
        Activity_Topics topics = Robolectric.buildActivity(Activity_Topics.class).setup().get();
        BottomSheetDialog sheet = exitSheet(topics);
        // Exit closes the sheet and finishes the topics screen.
        sheet.findViewById(ViewIds.tvExit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(topics.isFinishing());

        // A fresh topics screen is built because the first one is already finishing.
        topics = Robolectric.buildActivity(Activity_Topics.class).setup().get();
        sheet = exitSheet(topics);
        sheet.findViewById(ViewIds.tvRateit).performClick();
        // Rate starts the store view, then closes the sheet and finishes the screen.
        Intent rate = shadowOf(topics).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(PLAY, rate.getDataString());
        assertFalse(sheet.isShowing());
        assertTrue(topics.isFinishing());
    }

    @Test
    public void privacyPageLoadsThePolicyAndBackCloses() {
        App_PrivacyPolicy page = Robolectric.buildActivity(App_PrivacyPolicy.class).setup().get();
        WebView web = page.findViewById(ViewIds.wv_privacy);
        // The page loads the policy URL when it is created; its back button finishes it.
        assertEquals("https://policy.example/privacy-policy", shadowOf(web).getLastLoadedUrl());
        page.findViewById(ViewIds.btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
