/*
 * Handles the retry button of a launcher dialog: on click it checks the active network, and only
 * when one is available does it repeat the launcher's request with a LauncherCallback of action 1
 * and close the dialog; otherwise the dialog stays open.
 */
package app.listeners;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;

public final class NetworkRetryClickListener implements View.OnClickListener {
	
	public final androidx.appcompat.app.AlertDialog dialog;
	public final Activity_Launcherpage activity;
	
	public NetworkRetryClickListener(final Activity_Launcherpage activity, final androidx.appcompat.app.AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		int available = 0;
		final NetworkInfo activeNetworkInfo = ((ConnectivityManager)activity.getSystemService("connectivity")).getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
			available = 1;
		}
		if (available != 0) {
			activity.eventListener.request(activity, new LauncherCallback(activity, 1));
			dialog.dismiss();
		}
	}
}
