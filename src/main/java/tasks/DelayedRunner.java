/*
 * Acts by kind and casts target to the type each branch needs, so a mismatched target throws
 * ClassCastException. Kind 21 keeps itself going by posting this same runnable again and stops
 * only when it runs with player null. Every kind other than 20 and 21 takes the ad-view branch,
 * not only 22.
 */
package tasks;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsupport.NativeAdHolder;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Disclaimer;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Firstpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Permission;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;
import com.google.android.ads.nativetemplates.TemplateViewMainAdx;

import java.util.concurrent.TimeUnit;

/**
 * A posted task: kind 20 is the splash's launch (it opens the next screen, then ends the splash),
 * kind 21 is the player's progress updater (every 100 ms while it has a player),
 * kind 22 puts the exit sheet's native-ad view into its frame.
 */
public final class DelayedRunner implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                Activity_Launcherpage launcher = (Activity_Launcherpage) target;
                // Terms first, then permissions, then the home menu.
                if (!launcher.appTermsAccepted) {
                    launcher.intent = new Intent(launcher, Activity_Disclaimer.class);
                } else if (!launcher.prefs.getBoolean("storeperms", false)) {
                    launcher.intent = new Intent(launcher, Activity_Permission.class);
                } else {
                    launcher.intent = new Intent(launcher, Activity_Firstpage.class);
                }
                launcher.startActivity(launcher.intent);
                // Finishing after the start takes the splash off the back stack, so back from the
                // next screen does not return to it.
                launcher.finish();
                break;
            case 21:
                Activity_Playringtone activity = (Activity_Playringtone) target;
                if (activity.player != null) {
                    activity.currentPosition = activity.player.getCurrentPosition();
                    activity.seekBar.setProgress((int) activity.currentPosition);
                    // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                    // "2 : 5".
                    long position = (long) activity.currentPosition;
                    // Same unpadded "minutes : seconds" shape as the duration text.
                    activity.elapsedTime = String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(position), TimeUnit.MILLISECONDS.toSeconds(position) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(position)));
                    activity.elapsedText.setText(activity.elapsedTime);
                    // Removing this runnable's callbacks from the handler ends the cycle.
                    activity.handler.postDelayed(this, 100L);
                }
                break;
            default:
                FrameLayout frame = (FrameLayout) target;
                TemplateViewMainAdx adView = NativeAdHolder.adView;
                // The ad view is one shared instance and a view can have only one parent, so it is
                // taken out of any earlier frame first. Without that, addView throws
                // IllegalStateException.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                frame.removeAllViews();
                frame.addView(adView);
                break;
        }
    }
}
