/*
 * Reacts to audio focus changes for the ringtone player screen: a gain restores full volume and
 * resumes playback that a transient loss paused, a permanent loss stops and releases the player, a
 * transient loss pauses it, and a ducking loss lowers the volume to a tenth. The play button icon
 * and the activity's paused flag are updated alongside each pause, resume or release.
 */
package app.listeners;

import android.media.AudioManager;

import app.ringtone.DrawableIds;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	
	public final Activity_Playringtone focusActivity;
	public final Activity_Playringtone activity;
	/** Set when a transient loss paused playback, so a gain resumes only that pause. */
	public boolean pausedByLoss;
	
	public AudioFocusListener(final Activity_Playringtone focusActivity, final Activity_Playringtone activity) {
		this.focusActivity = focusActivity;
		this.activity = activity;
	}
	
	@Override
	public final void onAudioFocusChange(final int focusChange) {
		// The codes are the AudioManager constants: 1 is AUDIOFOCUS_GAIN, -1 AUDIOFOCUS_LOSS, -2
		// AUDIOFOCUS_LOSS_TRANSIENT and -3 AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK.
		switch (focusChange) {
			default:
			break;
			
			case 1:
			if (activity.player == null) {
				if (focusActivity.player != null) {
					try {
						focusActivity.player.start();
					}
					catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
					catch (IllegalStateException e) {
						e.printStackTrace();
					}
				}
			}
			else if (focusActivity.player != null) {
				// Restores the volume that a ducking loss lowered.
				activity.player.setVolume(1.0f, 1.0f);
				// A gain with no earlier transient pause leaves playback in whatever state the
				// user set.
				if (!pausedByLoss) {
					break;
				}
				pausedByLoss = false;
				activity.player.start();
				focusActivity.playButton.setImageDrawable(focusActivity.getResources().getDrawable(DrawableIds.round_pause_24));
				focusActivity.paused = false;
			}
			break;
			
			case -1:
			if (focusActivity.player != null) {
				if (focusActivity.player != null) {
					focusActivity.player.stop();
					focusActivity.player.release();
					// Nulling the field lets the play toggle in PlaybackClickListener create a new
					// player on the next resume.
					focusActivity.player = null;
				}
				focusActivity.playButton.setImageDrawable(focusActivity.getResources().getDrawable(DrawableIds.round_play_arrow_select_24));
				focusActivity.paused = true;
			}
			break;
			
			case -2:
			if (activity.player != null && activity.player.isPlaying()) {
				if (focusActivity.player != null) {
					focusActivity.player.pause();
					pausedByLoss = true;
				}
				focusActivity.playButton.setImageDrawable(focusActivity.getResources().getDrawable(DrawableIds.round_play_arrow_select_24));
				focusActivity.paused = true;
			}
			break;
			
			case -3:
			if (activity.player.isPlaying()) {
				activity.player.setVolume(0.1f, 0.1f);
			}
			break;
		}
	}
}
