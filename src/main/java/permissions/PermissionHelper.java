/*
 * A static check of a permission list against the context's grants that stops at the first
 * permission not granted.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    // True only when every permission in the list is granted.
    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty list has nothing that can fail, so it counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
