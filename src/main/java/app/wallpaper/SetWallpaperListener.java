/*
 * Applies a bitmap as the device wallpaper when the user taps one of the options in a dialog, then
 * closes that dialog. The option value fixed at construction selects which wallpaper target
 * setBitmap is called with.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;

import java.io.IOException;

public final class SetWallpaperListener implements View.OnClickListener {
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    public final RkWallpaper_Detail detail;
    /**
     * 0 selects the home screen, 1 the lock screen, and any other value the flagless setBitmap
     * call.
     */
    public final int option;

    public SetWallpaperListener(RkWallpaper_Detail detail, Bitmap bitmap, AlertDialog dialog, int option) {
        this.option = option;
        this.detail = detail;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RkWallpaper_Detail detail = this.detail;
        Bitmap bitmap = this.bitmap;
        AlertDialog dialog = this.dialog;
        // WallpaperActionListener creates three of these for the same bitmap and dialog, with
        // options 0, 1 and 2.
        switch (this.option) {
            case 0:
                WallpaperManager homeScreenManager = WallpaperManager.getInstance(detail.getApplicationContext());
                try {
                    // A null crop hint applies the whole bitmap, and true marks it as a backup
                    // candidate; FLAG_SYSTEM targets the home screen.
                    homeScreenManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    // The success toast shows only when setBitmap did not throw; dismiss runs either
                    // way.
                    Toast.makeText(detail.getApplicationContext(), "Wallpaper Set Successfully.", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            case 1:
                WallpaperManager lockScreenManager = WallpaperManager.getInstance(detail.getApplicationContext());
                try {
                    // Same call as the home case, but FLAG_LOCK targets the lock screen only.
                    lockScreenManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    Toast.makeText(detail.getApplicationContext(), "Wallpaper Set Successfully.", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            default:
                WallpaperManager bothScreensManager = WallpaperManager.getInstance(detail.getApplicationContext());
                try {
                    // The one-argument overload passes no target flag, unlike the two cases above.
                    bothScreensManager.setBitmap(bitmap);
                    Toast.makeText(detail.getApplicationContext(), "Wallpaper Set Successfully.", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A failed set is only printed as a stack trace; the dialog closes regardless of
                // the outcome.
                dialog.dismiss();
                return;
        }
    }
}
