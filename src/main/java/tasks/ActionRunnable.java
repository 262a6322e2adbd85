package tasks;

import android.content.Intent;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Disclaimer;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Firstpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Permission;

/** A delayed task; kind 20 is the splash's launch: it opens the next screen, then ends the splash. */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                Activity_Launcherpage activity = (Activity_Launcherpage) target;
                // Terms first, then permissions, then the home menu.
                if (!activity.appTermsAccepted) {
                    activity.intent = new Intent(activity, Activity_Disclaimer.class);
                } else if (!activity.prefs.getBoolean("storeperms", false)) {
                    activity.intent = new Intent(activity, Activity_Permission.class);
                } else {
                    activity.intent = new Intent(activity, Activity_Firstpage.class);
                }
                activity.startActivity(activity.intent);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
