/*
 * Handles the disclaimer screen's buttons by action code: 0 goes back, while any other value
 * records acceptance of the terms under appterms in preferences, opens the first page in a new
 * task and finishes the disclaimer screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Disclaimer;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Firstpage;

public final class DisclaimerClickListener implements View.OnClickListener {
	
    public final int action;
	public final Activity_Disclaimer activity;

    public DisclaimerClickListener(final Activity_Disclaimer activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
                
			default:
			activity.prefs.edit().putBoolean("appterms", true).apply();
			activity.intent = new Intent(activity.activity, Activity_Firstpage.class);
			activity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(activity.intent);
			activity.finish();
		}
    }
}
