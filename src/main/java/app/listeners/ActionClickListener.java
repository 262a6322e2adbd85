/*
 * Handles the exit sheet's buttons by action code: 0 dismisses the sheet, then finishAffinity
 * closes the activity along with those below it in its task that share its affinity; 1 opens this
 * app's store listing, then dismisses the sheet and finishes the activity. The owner and payload
 * are typed Object and cast inside onClick, so a wrong type fails only when clicked. Codes other
 * than 0 and 1 do nothing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Topics;

/**
 * Actions 0 (exit) and 1 (rate) of the exit sheet: an Activity_Topics owner and a BottomSheetDialog
 * payload.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                ((BottomSheetDialog) payload).dismiss();
                ((Activity_Topics) owner).finishAffinity();
            }
            case 1 -> {
                Activity_Topics topics = (Activity_Topics) owner;
                Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + topics.getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    topics.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                    topics.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + topics.getPackageName())));
                }
                ((BottomSheetDialog) payload).dismiss();
                topics.finish();
            }
        }
    }
}
