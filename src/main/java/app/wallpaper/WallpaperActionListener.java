/*
 * Handles the wallpaper detail screen's buttons, picking its behavior from the action code given
 * at construction. The share, set and save actions all read the current image from static fields
 * on RkWallpaper_Detail, which WallpaperPageChangeListener updates as pages change. Setting the
 * wallpaper is handed off to SetWallpaperListener instances attached to a dialog, and saving
 * writes a JPEG that is then offered to one external app.
 */
package app.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallpaperActionListener implements View.OnClickListener {
    public final int action;
    public final RkWallpaper_Detail detail;

    public WallpaperActionListener(RkWallpaper_Detail detail, int action) {
        this.action = action;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        RkWallpaper_Detail detail = this.detail;
        // 0 goes back, 1 shares, 2 opens the set-wallpaper dialog, and any other value saves the
        // image and hands it to another app.
        switch (this.action) {
            case 0:
                detail.onBackPressed();
                break;
            case 1:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                // The text extra is a store listing URL ending in this app's package name.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + detail.getApplicationContext().getPackageName());
                try {
                    ContentResolver contentResolver = detail.getContentResolver();
                    // buildWallpaperList is rebuilt on each click and indexed by the static
                    // currentPosition, so the list must be at least that long.
                    Bitmap sharedBitmap = BitmapFactory.decodeResource(detail.getResources(), detail.buildWallpaperList().get(RkWallpaper_Detail.currentPosition).imageResId);
                    // If insertImage returns null, Uri.parse throws a NullPointerException, which
                    // is swallowed. imageUri is then null, so no earlier image is shared.
                    detail.imageUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, sharedBitmap, null, null));
                } catch (NullPointerException e) {
                    detail.imageUri = null;
                }
                // The STREAM extra may be null, in which case the chooser receives only the text.
                intent.putExtra("android.intent.extra.STREAM", detail.imageUri);
                detail.startActivity(intent);
                break;
            case 2:
                // The screen size is stored on the activity's fields as well as used locally.
                detail.displayMetrics = new DisplayMetrics();
                detail.getWindowManager().getDefaultDisplay().getMetrics(detail.displayMetrics);
                DisplayMetrics displayMetrics = detail.displayMetrics;
                detail.screenWidth = displayMetrics.widthPixels;
                detail.screenHeight = displayMetrics.heightPixels;
                Bitmap bitmap = BitmapFactory.decodeResource(detail.getResources(), detail.buildWallpaperList().get(RkWallpaper_Detail.currentPosition).imageResId);
                Bitmap.createScaledBitmap(bitmap, detail.screenWidth, detail.screenHeight, false);
                View dialogView = LayoutInflater.from(detail).inflate(LayoutIds.setwallpaper_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(detail);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                TextView homeOption = (TextView) dialogView.findViewById(ViewIds.Txt_sethome);
                TextView lockOption = (TextView) dialogView.findViewById(ViewIds.Txt_setlock);
                TextView bothOption = (TextView) dialogView.findViewById(ViewIds.Txt_setboth);
                // Each option shares the same bitmap and dialog; the dialog is dismissed from
                // inside whichever listener fires.
                homeOption.setOnClickListener(new SetWallpaperListener(detail, bitmap, dialog, 0));
                lockOption.setOnClickListener(new SetWallpaperListener(detail, bitmap, dialog, 1));
                bothOption.setOnClickListener(new SetWallpaperListener(detail, bitmap, dialog, 2));
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            default:
                try {
                    // The directory lives under app-internal storage, so exposing it to another
                    // app relies on the FileProvider URI below.
                    String dirPath = detail.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "Rkrishnawalls";
                    new File(dirPath).mkdirs();
                    // The file name comes from the static currentImageName, so saving the same
                    // image again reuses the same file.
                    detail.cacheFile = new File(dirPath, RkWallpaper_Detail.currentImageName + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(detail.cacheFile);
                    // This image is looked up by name through getDrawableIdByName, not by list
                    // position as in the share and set paths. JPEG quality 100 is the highest
                    // setting.
                    BitmapFactory.decodeResource(detail.getResources(), RkWallpaper_Detail.getDrawableIdByName(detail)).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // On a write failure the case ends here, so no scan or hand-over happens.
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
                // The scan broadcast and the hand-over run only once the JPEG is written.
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                scanIntent.setData(Uri.fromFile(detail.cacheFile));
                detail.sendBroadcast(scanIntent);
                Intent attachIntent = new Intent("android.intent.action.ATTACH_DATA");
                // The read grant lets the receiving app open the content URI without holding
                // storage permissions.
                attachIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // getUriForFile needs a provider declared with exactly this authority, packageName
                // plus ".fileProvider", covering the file's directory.
                attachIntent.setDataAndType(FileProvider.getUriForFile(detail.getApplicationContext(), detail.getPackageName() + ".fileProvider", detail.cacheFile), "image/jpg");
                attachIntent.putExtra("mimeType", "image/jpg");
                // The intent is limited to one package, so if that app is absent, startActivity
                // throws instead of showing a chooser.
                attachIntent.setPackage("com.whatsapp");
                try {
                    detail.startActivity(attachIntent);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(detail.getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_LONG).show();
                    break;
                }
        }
    }
}
