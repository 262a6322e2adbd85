package permissions;

import android.content.DialogInterface;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

// "Cancel" of the permission dialog: closes it.
public final class PermissionDenyClickListener implements DialogInterface.OnClickListener {
    public final Activity_Playringtone activity;
    public final int kind;

    public PermissionDenyClickListener(Activity_Playringtone activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
