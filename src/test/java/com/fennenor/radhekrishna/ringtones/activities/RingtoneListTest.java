/*
 * Checks preview playback in the ringtone list. The adapter holds one MediaPlayer, so only one row
 * plays at a time, and each row's button swaps between pause and play icons. Pausing and resuming
 * the screen resumes a preview only if it was playing, and destroy or back releases the player.
 * The list is opened through PlayringtoneTest.openList. PlayringtoneTest.openFromList taps a row
 * through the ad step and returns the intent that starts the player screen.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;

import app.ringtone.DrawableIds;
import app.ringtone.ViewIds;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {
    private Activity_ListRkRingtones list;

    @Before
    public void openList() {
        list = PlayringtoneTest.openList();
    }

    private ImageButton playButton(int row) {
        // Idling first makes sure the view holder exists and reflects the last click before its
        // icon is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list.ringtoneList.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.iv_playring);
    }

    private int icon(int row) {
        return shadowOf(playButton(row).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewPlaysOneRowAtATimeAndTogglesItsIcon() {
        assertEquals("Ringtone 1", list.adapter.items.get(0).toString());
        playButton(0).performClick();
        MediaPlayer first = list.adapter.mediaPlayer;
        assertTrue(first.isPlaying());
        assertEquals(DrawableIds.round_pause_24, icon(0));

        playButton(1).performClick();
        // Starting row 1 releases the first player, which moves it to END, and a new player takes
        // over; row 0's icon goes back to play.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(list.adapter.mediaPlayer.isPlaying());
        assertEquals(DrawableIds.round_play_arrow_select_24, icon(0));
        assertEquals(DrawableIds.round_pause_24, icon(1));

        playButton(1).performClick();
        // A second click on the playing row stops it and leaves mediaPlayer null.
        assertNull(list.adapter.mediaPlayer);
        assertEquals(DrawableIds.round_play_arrow_select_24, icon(1));
    }

    @Test
    public void leavingTheListResumesOnlyAPlayingPreviewAndItsEndReleasesThePlayer() {
        // Before any tap, the adapter already holds a player in the idle state.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(list.adapter.mediaPlayer).getState());
        playButton(0).performClick();
        MediaPlayer preview = list.adapter.mediaPlayer;
        // EMULATE makes calls made in a wrong state report errors the way a device does instead of
        // throwing, so the pause and resume path can touch this player.
        shadowOf(preview).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(list);
        host.callActivityOnResume(list);
        assertTrue(preview.isPlaying());

        shadowOf(Looper.getMainLooper()).idle();
        // Once a row has opened the player screen, pause leaves the preview stopped and resume
        // does not restart it.
        PlayringtoneTest.openFromList(list, 0);
        host.callActivityOnPause(list);
        host.callActivityOnResume(list);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(preview).getState());
        // Destroy releases the player, which moves it to END.
        host.callActivityOnDestroy(list);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
    }

    @Test
    public void backStopsThePreview() {
        playButton(2).performClick();
        MediaPlayer preview = list.adapter.mediaPlayer;
        list.backButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
        assertNull(list.adapter.mediaPlayer);
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowOpensThePlayerWithItsToneAfterTheAdStep() {
        Intent open = PlayringtoneTest.openFromList(list, 1);
        assertEquals(Activity_Playringtone.class.getName(), open.getComponent().getClassName());
        // Adapter position 1 gives rkringtones_2, Ringtone 2 and fileno 2, because the extras are
        // 1-based.
        assertEquals("rkringtones_2", open.getStringExtra("fnameis"));
        assertEquals("Ringtone 2", open.getStringExtra("title"));
        assertEquals("2", open.getStringExtra("fileno"));
    }
}
