/*
 * Dismisses the dialog on whichever button it is attached to; the activity and kind passed in are
 * not kept.
 */
package permissions;

import android.content.DialogInterface;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

// "Cancel" of the permission dialog: closes it.
public final class PermissionDenyClickListener implements DialogInterface.OnClickListener {
    public PermissionDenyClickListener(Activity_Playringtone activity, int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
