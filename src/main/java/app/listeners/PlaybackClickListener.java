/*
 * Handles the ringtone player screen's buttons by action code: 0 stops playback and closes the
 * screen, 1 and 2 set the sound as default ringtone or alarm, 3 saves it and asks for a contact, 4
 * copies it into app storage and shares it, and any other value toggles play and pause. The
 * setting and contact actions first require write-settings access and the activity's permissions.
 * After a successful save, 1 and 2 either show a toast or hand a CallbackDispatcher to the ad
 * manager.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.profileinstaller.CallbackDispatcher;
import app.ringtone.DrawableIds;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

import text.StringJoiner;
import permissions.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PlaybackClickListener implements View.OnClickListener {
	
	public final int action;
	public final Activity_Playringtone activity;
	
	public PlaybackClickListener(final Activity_Playringtone activity, final int action) {
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		Intent intent;
		switch (this.action) {
			case 0:
			// Releasing before finish frees the native player, and nulling the field keeps later
			// handlers from using a released one.
			if (activity.player != null) {
				activity.player.stop();
				activity.player.release();
				activity.player = null;
			}
			activity.finish();
			break;
			
			case 1:
			// Cases 1 and 2 share lastActionTime, so setting a default ringtone and setting an alarm
			// debounce each other within 1500 ms.
			if (SystemClock.elapsedRealtime() - activity.lastActionTime < 1500L) {
				return;
			}
			activity.lastActionTime = SystemClock.elapsedRealtime();
			// Without write-settings access the system settings screen opens with request code 200
			// and nothing else happens on this click.
			if (!Settings.System.canWrite(activity.getApplicationContext())) {
				activity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + activity.getPackageName())), 200);
				return;
			}
			if (!PermissionHelper.hasPermissions(activity, activity.permissions)) {
				Toast.makeText(activity.getApplicationContext(), "Please Allow Permission.", Toast.LENGTH_SHORT).show();
				return;
			}
			// The last argument picks the ringtone type, 1 here and 4 in the alarm branch,
			// matching RingtoneManager.TYPE_RINGTONE and TYPE_ALARM.
			if (Activity_Playringtone.saveAsRingtone(activity, activity.saveRawToFile(activity.resourceId), 1)) {
				// When adStepDone is 1, only a toast is shown and no ad appears.
				if (activity.adStepDone == 1) {
					activity.adStepDone = 1;
					Toast.makeText(activity, "Default ringtone changed.", Toast.LENGTH_SHORT).show();
					return;
				}
				// Otherwise the ad manager gets a dispatcher built from this listener and code 28;
				// the alarm branch uses code 29.
				activity.adManager.showAndRun(activity, new CallbackDispatcher(this, 28));
			}
			else {
				Toast.makeText(activity, "Failed - Check your SDCard", Toast.LENGTH_SHORT).show();
			}
			break;
			
			case 2:
			if (SystemClock.elapsedRealtime() - activity.lastActionTime < 1500L) {
				return;
			}
			activity.lastActionTime = SystemClock.elapsedRealtime();
			if (!Settings.System.canWrite(activity.getApplicationContext())) {
				activity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + activity.getPackageName())), 200);
				return;
			}
			if (!PermissionHelper.hasPermissions(activity, activity.permissions)) {
				Toast.makeText(activity.getApplicationContext(), "Please Allow Permission.", Toast.LENGTH_SHORT).show();
				return;
			}
			if (Activity_Playringtone.saveAsRingtone(activity, activity.saveRawToFile(activity.resourceId), 4)) {
				if (activity.adStepDone == 1) {
					activity.adStepDone = 1;
					Toast.makeText(activity.getApplicationContext(), "Alarm ringtone changed.", Toast.LENGTH_SHORT).show();
					return;
				}
				activity.adManager.showAndRun(activity, new CallbackDispatcher(this, 29));
			}
			else {
				Toast.makeText(activity, "Failed - Check your SDCard", Toast.LENGTH_SHORT).show();
			}
			break;
		
			// Unlike actions 1 and 2, this branch has no debounce.
			case 3:
			if (!Settings.System.canWrite(activity.getApplicationContext())) {
				activity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + activity.getPackageName())), 200);
				return;
			}
			if (!PermissionHelper.hasPermissions(activity, activity.permissions)) {
				Toast.makeText(activity.getApplicationContext(), "Please Allow Permission.", Toast.LENGTH_SHORT).show();
				return;
			}
			// The saved file is kept on the activity so it is still at hand when the contact pick
			// for request code 7 returns.
			activity.ringtoneFile = activity.saveRawToFile(activity.resourceId);
			intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
			activity.startActivityForResult(intent, 7);
			break;
			
			case 4:
			// Without permissions this branch returns silently, with no toast.
			if (!PermissionHelper.hasPermissions(activity, activity.permissions)) {
				return;
			}
			final int resourceId = activity.resourceId;
			// Every share overwrites the same fixed file name in the sounds folder under the app's
			// music directory.
			final String fileName = "rkringtones_.mp3";
			final InputStream input = activity.getApplicationContext().getResources().openRawResource(resourceId);
			final String directory = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/sounds/";
			byte[] bytes = null;
			try {
				bytes = new byte[input.available()];
				input.read(bytes);
				input.close();
			}
			catch (IOException ex) {}
			if (!new File(directory).exists()) {
				new File(directory).mkdirs();
			}
			try {
 				final FileOutputStream fileOutputStream = new FileOutputStream(directory + fileName);
				fileOutputStream.write(bytes);
				fileOutputStream.flush();
				fileOutputStream.close();
			}
			catch (IOException ex) {}
			final Context appContext = activity.getApplicationContext();
			// The media scanner broadcast asks the system to index the new file.
			appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + directory + fileName)));
			// The authority is the package name plus .fileProvider, which must match the
			// manifest's provider; the content URI with a read grant lets the receiving app open a
			// file in app-specific storage.
			final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(StringJoiner.concat(directory, fileName)));
			intent = new Intent("android.intent.action.SEND");
			intent.setType("audio/mp3");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra("android.intent.extra.STREAM", uri);
			activity.startActivity(Intent.createChooser(intent, "Share ring:"));
			break;
			
			default:
			// On resume, the seek bar is synced to the current position before progress polling
			// restarts every 100 ms. A player released by a permanent focus loss is created anew.
			if (activity.paused) {
				if (activity.player == null) {
					activity.player = MediaPlayer.create(activity, activity.resourceId);
				}
				activity.player.start();
				activity.currentPosition = activity.player.getCurrentPosition();
				activity.seekBar.setProgress((int) activity.currentPosition);
				activity.handler.postDelayed(activity.progressUpdater, 100L);
				activity.playButton.setImageDrawable(activity.getResources().getDrawable(DrawableIds.round_pause_24));
				activity.paused = false;
			}
			else {
				activity.player.pause();
				activity.playButton.setImageDrawable(activity.getResources().getDrawable(DrawableIds.round_play_arrow_select_24));
				activity.paused = true;
			}
			break;
		}
	}
}
