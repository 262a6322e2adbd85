/*
 * Drives the ringtone player screen as a user reaches it. openList registers 75 s media info for
 * the five raw tones and builds the list. openFromList taps a row and returns the player intent,
 * and openPlayer uses both before every test to start the player on the first tone. The main
 * looper is paused, so each test advances it explicitly, and click waits 2 s first to step out of
 * the screen's 1.5 s action window. The tests cover playback display and controls, audio focus,
 * the write-settings and audio permission gates before defaults are set, contact ringtones stored
 * through DeviceProvider, sharing through a content URI, and the dialog shown when permission is
 * denied.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ringtone.DrawableIds;
import app.ringtone.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayringtoneTest {
    /**
     * Granted before the set and share paths; without it, the ringtone action only shows a toast
     * asking for permission.
     */
    private static final String AUDIO = Manifest.permission.READ_MEDIA_AUDIO;
    private Application app;
    /**
     * Rebuilt before every test from the intent of the list's first row.
     */
    private Activity_Playringtone player;

    /**
     * The host's part: every tone is a 75 s medium, and the list's first player, which has no
     * source, goes to its error state as on a device if it is called in a wrong state.
     */
    static Activity_ListRkRingtones openList() {
        Application app = RuntimeEnvironment.getApplication();
        // Raw resources rkringtones_1 to rkringtones_5 are found by name, and each
        // android.resource URI gets a 75000 ms duration with no prepare delay, which displays as 1
        // : 15.
        for (int n = 1; n <= 5; n++) {
            int id = app.getResources().getIdentifier("rkringtones_" + n, "raw", app.getPackageName());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id), new ShadowMediaPlayer.MediaInfo(75000, 0));
        }
        // Only create() runs first, so the invalid-state behaviour is set on the adapter's player
        // before start and resume can use it.
        ActivityController<Activity_ListRkRingtones> list = Robolectric.buildActivity(Activity_ListRkRingtones.class).create();
        shadowOf(list.get().adapter.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        list.start().postCreate(null).resume().visible();
        // Runs the work posted during start-up before the list is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return list.get();
    }

    static Intent openFromList(Activity_ListRkRingtones list, int row) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here.
        list.ringtoneList.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    @Before
    public void openPlayer() {
        app = RuntimeEnvironment.getApplication();
        // The player gets the exact intent the list sends, so its extras match real use.
        player = Robolectric.buildActivity(Activity_Playringtone.class, openFromList(openList(), 0)).setup().get();
    }

    /** The host's part: the device's contacts and media stores; media rows 1 and 2 take bytes in memory. */
    private void installProviders() {
        // One DeviceProvider instance answers both the contacts authority and "media", so tone
        // inserts and contact updates share its database.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(DeviceProvider.class, "com.android.contacts"));
        for (int row = 1; row <= 2; row++) {
            // Opening an output stream on media row 1 or 2 gets a fresh in-memory stream.
            // DeviceProvider numbers rows from 1, so two tones can be written, as the
            // ringtone-and-alarm test needs.
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row), ByteArrayOutputStream::new);
        }
    }

    private void allowWriteSettings(int mode) {
        // Sets the write-settings app-op for this app's uid and package, which is the state the
        // player's write-settings gate is tested against.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    // Actions within 1.5 s of each other are ignored.
    private void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        // Runs the work the click posted, such as a started activity or toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int playIcon() {
        // Gives the resource ID that the button's current drawable was created from, so icons
        // compare as drawable IDs.
        return shadowOf(player.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTitleDurationAndProgressAndPlayPauseAndSeekMoveThePlayer() {
        assertEquals("Ringtone 1", ((TextView) player.findViewById(ViewIds.audio_name)).getText().toString());
        // 75000 ms shows as minutes, a spaced colon, then seconds: "1 : 15".
        assertEquals("1 : 15", player.durationText.getText().toString());
        // Opening the player starts playback at once and shows the pause icon.
        assertTrue(player.player.isPlaying());
        assertEquals(DrawableIds.round_pause_24, playIcon());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2050));
        // 2050 ms of looper time gives 2 whole seconds, and seconds are not zero-padded, hence "0
        // : 2".
        assertEquals("0 : 2", player.elapsedText.getText().toString());

        // The play button toggles pause and play and swaps its icon each time.
        player.playButton.performClick();
        assertFalse(player.player.isPlaying());
        assertEquals(DrawableIds.round_play_arrow_select_24, playIcon());
        player.playButton.performClick();
        assertTrue(player.player.isPlaying());

        float x = player.seekBar.getWidth() / 2f;
        // SeekBarTouchListener returns false, so the SeekBar itself handles these events and
        // reports the change. Tapping the middle lands near the 37.5 s midpoint, and the check
        // accepts 30 to 45 s.
        player.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        player.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int position = player.player.getCurrentPosition();
        assertTrue("seeked to " + position, position > 30000 && position < 45000);
    }

    @Test
    public void audioFocusLossPausesAndGainUndoesItAndPlayAfterAPermanentLossMakesANewPlayer() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // This is the listener from the player's last focus request; calling it directly stands in
        // for the system's focus changes.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // Ducking drops the volume to 0.1, and regaining focus brings it back to 1.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.1f, shadowOf(player.player).getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, shadowOf(player.player).getLeftVolume(), 0f);

        // A transient loss pauses and sets the paused flag, so the next gain resumes playback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.player.isPlaying());
        assertTrue(player.paused);
        assertEquals(DrawableIds.round_play_arrow_select_24, playIcon());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.player.isPlaying());

        // A permanent loss clears the player field; pressing play then creates a new player and
        // starts it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(player.player);
        player.playButton.performClick();
        assertTrue(player.player.isPlaying());
        assertEquals(DrawableIds.round_pause_24, playIcon());
    }

    @Test
    public void ringtoneAndAlarmPassTheGatesThenSetTheDefaults() {
        installProviders();
        // With write-settings refused, the ringtone action opens the manage-write-settings screen
        // with request code 200.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        click(player.ringtoneLayout);
        ShadowActivity.IntentForResult gate = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, gate.intent.getAction());
        assertEquals(200, gate.requestCode);

        // Write access is allowed but the audio permission is not yet granted, so only a toast
        // appears.
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        click(player.ringtoneLayout);
        assertEquals("Please Allow Permission.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(AUDIO);
        // With both gates open, the tone is inserted into the media store and its content URI
        // becomes the default ringtone.
        click(player.ringtoneLayout);
        assertEquals("Default ringtone changed.", ShadowToast.getTextOfLatestToast());
        String ringtone = Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE);
        assertTrue(ringtone, ringtone.startsWith("content://media/external/audio/media/"));
        // performClick does not wait, so this tap falls inside the window the ringtone click
        // started.
        player.alarmLayout.performClick();
        assertNull("alarm within 1.5 s of the ringtone is ignored", Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT));

        // A second player on the same intent sets the alarm; its tone lands in media row 2, so the
        // alarm URI differs from the ringtone's row 1.
        Activity_Playringtone second = Robolectric.buildActivity(Activity_Playringtone.class, player.getIntent()).setup().get();
        click(second.alarmLayout);
        assertEquals("Alarm ringtone changed.", ShadowToast.getTextOfLatestToast());
        String alarm = Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT);
        assertTrue(alarm, alarm.startsWith("content://media/external/audio/media/"));
        assertFalse(alarm.equals(ringtone));
    }

    @Test
    public void pickedContactGetsTheToneAsItsRingtone() {
        installProviders();
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(AUDIO);
        ContentResolver resolver = app.getContentResolver();
        // The contact gets row id 1 in DeviceProvider, and the phone row links to it through
        // contact_id.
        ContentValues contact = new ContentValues();
        contact.put("display_name", "Radha");
        contact.put("has_phone_number", 1);
        contact.put("lookup", "radha-key");
        Uri contactUri = resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", ContentUris.parseId(contactUri));
        phone.put("data1", "5550100");
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        // The contact action starts a pick; the result is then delivered by hand with the
        // contact's URI, as a picker would return it.
        click(player.contactLayout);
        ShadowActivity.IntentForResult pick = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(player).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contactUri));

        // The toast gives the contact's display name after a leading space.
        assertEquals(" Ringtone Set to Radha", ShadowToast.getTextOfLatestToast());
        // Reading contacts/<id> uses DeviceProvider's single-contact selection; the player's
        // update stored the tone's media URI in custom_ringtone.
        try (Cursor row = resolver.query(contactUri, null, null, null, null)) {
            row.moveToFirst();
            assertTrue(row.getString(row.getColumnIndex("custom_ringtone")).startsWith("content://media/external/audio/media/"));
        }
    }

    @Test
    public void shareSendsAContentUriOfTheTone() {
        shadowOf(app).grantPermissions(AUDIO);
        click(player.shareLayout);
        // The started intent carries the SEND intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri tone = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", tone.getScheme());
        // The tone's URI comes from the app's file provider authority, and the receiver is granted
        // read access.
        assertEquals(app.getPackageName() + ".fileProvider", tone.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deniedPermissionShowsTheDialogOnlyWhileItCanStillAsk() {
        String[] asked = {AUDIO};
        // -1 is PackageManager.PERMISSION_DENIED.
        int[] denied = {-1};
        // When no rationale would be shown, the denial produces no dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, false);
        player.onRequestPermissionsResult(100, asked, denied);
        assertNull(ShadowDialog.getLatestDialog());

        // With a rationale due, a dialog appears, and its positive button asks for the same
        // permission again with request code 100.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        player.onRequestPermissionsResult(100, asked, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, shadowOf(player).getLastRequestedPermission().requestCode);
        assertEquals(AUDIO, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
    }
}
