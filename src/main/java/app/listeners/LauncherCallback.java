/*
 * Continues the launcher screen after a task finishes: a non-null result calls startDelayedLaunch,
 * and a loaded registry calls it again, so when both hold it runs twice. The action code does not
 * change the behavior, since both branches match.
 */
package app.listeners;

import tasks.TaskResult;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;

public final class LauncherCallback {

    public final int action;
    
	public final Activity_Launcherpage activity;

    public LauncherCallback(final Activity_Launcherpage activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onComplete(TaskResult result) {
		switch(action) {
			case 0:
			if (result != null) {
				activity.startDelayedLaunch();
			}
			
			if (activity.eventListener.registry.isLoaded()) {
				activity.startDelayedLaunch();
			}
			break;
			
			default:
			if (result != null) {
				activity.startDelayedLaunch();
			}
			
			if (activity.eventListener.registry.isLoaded()) {
				activity.startDelayedLaunch();
			}
		}
    }
}
