/*
 * Asks again, through ActivityCompat, for the permissions in the list it was built with; the
 * result is delivered to the player activity's permission result callback.
 */
package permissions;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

import java.util.ArrayList;

// "OK" of the permission dialog: asks again for the denied permissions with request code 100.
public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final Activity_Playringtone activity;
    public final ArrayList<String> deniedPermissions;

    public PermissionRequestClickListener(Activity_Playringtone activity, ArrayList<String> deniedPermissions, int kind) {
        this.activity = activity;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list is read when the button is pressed, not when the listener is made, so changes
        // to it before then are included.
        ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), 100);
    }
}
