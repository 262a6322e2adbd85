package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;

import java.io.IOException;

/**
 * Option 0 sets the home screen, 1 sets the lock screen, and any other value sets both.
 */
public final class SetWallpaperListener implements View.OnClickListener {
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    public final RkWallpaper_Detail detail;
    public final int option;

    public SetWallpaperListener(RkWallpaper_Detail rkWallpaper_Detail, Bitmap bitmap, AlertDialog alertDialog, int option) {
        this.option = option;
        this.detail = rkWallpaper_Detail;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        RkWallpaper_Detail rkWallpaper_Detail = this.detail;
        Bitmap bitmap = this.bitmap;
        AlertDialog alertDialog = this.dialog;
        switch (this.option) {
            case 0:
                WallpaperManager instance = WallpaperManager.getInstance(rkWallpaper_Detail.getApplicationContext());
                try {
                    // In this overload, null crop means the whole bitmap and true allows backup.
                    // Flag 1 is FLAG_SYSTEM, the home screen. This overload needs API 24 or later.
                    instance.setBitmap(bitmap, null, true, 1);
                    // The success toast shows only when setBitmap did not throw; dismiss runs either
                    // way.
                    Toast.makeText(rkWallpaper_Detail.getApplicationContext(), "Wallpaper Set Successfully.", 1).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
                return;
            case 1:
                WallpaperManager instance2 = WallpaperManager.getInstance(rkWallpaper_Detail.getApplicationContext());
                try {
                    // Flag 2 is FLAG_LOCK, the lock screen only.
                    instance2.setBitmap(bitmap, null, true, 2);
                    Toast.makeText(rkWallpaper_Detail.getApplicationContext(), "Wallpaper Set Successfully.", 1).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
                return;
            default:
                WallpaperManager instance3 = WallpaperManager.getInstance(rkWallpaper_Detail.getApplicationContext());
                try {
                    // The single-argument form applies to both home and lock screens.
                    instance3.setBitmap(bitmap);
                    Toast.makeText(rkWallpaper_Detail.getApplicationContext(), "Wallpaper Set Successfully.", 1).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
                return;
        }
    }
}
