/*
 * Dispatches the first page's clicks by action code: 0 opens the app's store page for rating, 1
 * shares a store link as plain text, 2 shows the publisher's other apps, 3 opens the privacy
 * policy, and any other value opens the topics screen, ignoring presses within 1500 ms of the last
 * accepted one.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Firstpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Topics;
import com.fennenor.radhekrishna.ringtones.activities.App_PrivacyPolicy;

public final class FirstpageClickListener implements View.OnClickListener {
	
    public final int action;
	public final Activity_Firstpage activity;

    public FirstpageClickListener(final Activity_Firstpage activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
	
	@Override
	public final void onClick(View view) {
		Intent intent;
		switch (this.action) {
			case 0:
			Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
			// NO_HISTORY with MULTIPLE_TASK and NEW_DOCUMENT keep the store page out of this app's
			// task and back stack.
			storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				activity.startActivity(storeIntent);
			}
			catch (ActivityNotFoundException e) {
				// The retry drops those flags and opens the store's market link; its own failure is
				// not caught.
				Intent retryIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
				activity.startActivity(retryIntent);
			}
			break;
			
			case 1:
			intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.putExtra("android.intent.extra.TEXT", "Radhe Krishna Ringtones: \n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
			intent.setType("text/plain");
			activity.startActivity(intent);
			break;
			
			case 2:
			storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Apps+Studio"));
			storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				// Here the order is reversed: the unflagged web link is tried first and the
				// flagged market search is only the fallback, so the flags apply only when nothing
				// handles the web link.
				Intent retryIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
				activity.startActivity(retryIntent);
			}
			catch (ActivityNotFoundException e) {
				activity.startActivity(storeIntent);
			}
			break;
			
			case 3:
			activity.startActivity(new Intent(activity, App_PrivacyPolicy.class));
			break;
			
			default:
			// Debounce example: with lastPressTime at 10000, a press at 11200 is 1200 ms later and
			// is dropped, while one at 11600 opens topics and moves lastPressTime to 11600.
			if (SystemClock.elapsedRealtime() - activity.lastPressTime < 1500L) {
				return;
			}
			activity.lastPressTime = SystemClock.elapsedRealtime();
			activity.intent = new Intent(activity, Activity_Topics.class);
			activity.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(activity.intent);
		}
	}
}
