/*
 * Acts on a dialog button by kind. For kind 3, the positive button asks again for the rationale
 * permissions through the Activity_Permission held as the owner's target. Any other button
 * dismisses the dialog, and other kinds do nothing.
 */
package dialogs;

import android.content.DialogInterface;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Permission;

import app.profileinstaller.CallbackDispatcher;

/** Dialog buttons; kind 3 is the permission rationale: OK asks again, Cancel dismisses. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final CallbackDispatcher owner;
    public final int kind;

    public DialogClickListener(CallbackDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The cast needs owner.target to be an Activity_Permission; any other target
                    // throws ClassCastException.
                    Activity_Permission activity = (Activity_Permission) owner.target;
                    activity.requestPermissions(activity.rationalePermissions);
                } else {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
