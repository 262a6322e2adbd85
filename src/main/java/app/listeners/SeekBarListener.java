/*
 * Seeks the player when the user drags the seek bar; fromUser filters out setProgress calls made
 * by code, so they cause no seeks. Progress is in milliseconds, matching the position the play
 * toggle writes into the bar.
 */
package app.listeners;

import android.widget.SeekBar;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	public final Activity_Playringtone activity;
	
	public SeekBarListener(final Activity_Playringtone activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public final void onProgressChanged(SeekBar seekBar, final int progress, final boolean fromUser) {
		if (fromUser) {
			activity.player.seekTo(progress);
		}
	}
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {}
}
