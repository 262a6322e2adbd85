package app.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import app.model.WallpaperItem;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The action selects the behaviour: 0 goes back, 1 shares, 2 opens the set-wallpaper dialog, and
 * any other value saves a JPEG and hands it to another app.
 */
public final class WallpaperActionListener implements View.OnClickListener {
    public final int action;
    public final RkWallpaper_Detail detail;

    public WallpaperActionListener(RkWallpaper_Detail rkWallpaper_Detail, int i) {
        this.action = i;
        this.detail = rkWallpaper_Detail;
    }

    @Override
    public final void onClick(View view) {
        RkWallpaper_Detail rkWallpaper_Detail = this.detail;
        switch (this.action) {
            case 0:
                rkWallpaper_Detail.onBackPressed();
                break;
            case 1:
                // The share carries both a store link built from this package name and an image
                // stream.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + rkWallpaper_Detail.getApplicationContext().getPackageName());
                try {
                    ContentResolver contentResolver = rkWallpaper_Detail.getContentResolver();
                    // Both this lookup and the one below index by the static currentPosition,
                    // which WallpaperPageChangeListener keeps in step with the pager.
                    Bitmap sharedBitmap = BitmapFactory.decodeResource(rkWallpaper_Detail.getResources(), ((WallpaperItem) rkWallpaper_Detail.buildWallpaperList().get(RkWallpaper_Detail.currentPosition)).imageResId.intValue());
                    // If insertImage returns null, Uri.parse throws a NullPointerException, which
                    // is swallowed. imageUri is then null, so no earlier image is shared.
                    rkWallpaper_Detail.imageUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, sharedBitmap, null, null));
                } catch (NullPointerException e) {
                    rkWallpaper_Detail.imageUri = null;
                }
                intent.putExtra("android.intent.extra.STREAM", rkWallpaper_Detail.imageUri);
                rkWallpaper_Detail.startActivity(intent);
                break;
            case 2:
                rkWallpaper_Detail.getClass();
                rkWallpaper_Detail.displayMetrics = new DisplayMetrics();
                rkWallpaper_Detail.getWindowManager().getDefaultDisplay().getMetrics(rkWallpaper_Detail.displayMetrics);
                DisplayMetrics displayMetrics = rkWallpaper_Detail.displayMetrics;
                rkWallpaper_Detail.screenWidth = displayMetrics.widthPixels;
                rkWallpaper_Detail.screenHeight = displayMetrics.heightPixels;
                // The full-size decoded bitmap, not a scaled copy, is what the three dialog
                // options receive.
                Bitmap bitmap = BitmapFactory.decodeResource(rkWallpaper_Detail.getResources(), ((WallpaperItem) rkWallpaper_Detail.buildWallpaperList().get(RkWallpaper_Detail.currentPosition)).imageResId.intValue());
                Bitmap.createScaledBitmap(bitmap, rkWallpaper_Detail.screenWidth, rkWallpaper_Detail.screenHeight, false);
                View inflate = LayoutInflater.from(rkWallpaper_Detail).inflate(LayoutIds.setwallpaper_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(rkWallpaper_Detail);
                builder.setView(inflate);
                AlertDialog dialog = builder.create();
                TextView textView = (TextView) inflate.findViewById(ViewIds.Txt_sethome);
                TextView textView2 = (TextView) inflate.findViewById(ViewIds.Txt_setlock);
                TextView textView3 = (TextView) inflate.findViewById(ViewIds.Txt_setboth);
                // Options 0, 1 and 2 map to home, lock and both in SetWallpaperListener.
                textView.setOnClickListener(new SetWallpaperListener(rkWallpaper_Detail, bitmap, dialog, 0));
                textView2.setOnClickListener(new SetWallpaperListener(rkWallpaper_Detail, bitmap, dialog, 1));
                textView3.setOnClickListener(new SetWallpaperListener(rkWallpaper_Detail, bitmap, dialog, 2));
                // The transparent window background lets the inflated layout supply the dialog's
                // visible shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                break;
            default:
                int position = RkWallpaper_Detail.currentPosition;
                rkWallpaper_Detail.getClass();
                try {
                    // This saves under the app's private files directory, which is why the file is
                    // shared through a FileProvider URI instead of a file URI.
                    String dirPath = rkWallpaper_Detail.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "Rkrishnawalls";
                    new File(dirPath).mkdirs();
                    // Saving the same image again overwrites the earlier JPEG, because the name
                    // comes from currentImageName.
                    rkWallpaper_Detail.cacheFile = new File(dirPath, RkWallpaper_Detail.currentImageName + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(rkWallpaper_Detail.cacheFile);
                    // The image is re-encoded as JPEG at quality 100 regardless of the source
                    // format.
                    BitmapFactory.decodeResource(rkWallpaper_Detail.getResources(), RkWallpaper_Detail.getDrawableIdByName(rkWallpaper_Detail)).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
                // The scan broadcast and the hand-over run only once the JPEG is written.
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent2.setData(Uri.fromFile(rkWallpaper_Detail.cacheFile));
                rkWallpaper_Detail.sendBroadcast(intent2);
                Intent intent3 = new Intent("android.intent.action.ATTACH_DATA");
                // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // open the content URI.
                intent3.setFlags(1);
                // The authority string must equal the provider authority declared in the manifest,
                // or the URI cannot be built.
                intent3.setDataAndType(FileProvider.getUriForFile(rkWallpaper_Detail.getApplicationContext(), rkWallpaper_Detail.getPackageName() + ".fileProvider", rkWallpaper_Detail.cacheFile), "image/jpg");
                intent3.putExtra("mimeType", "image/jpg");
                // The intent is limited to one package. If that package is absent, startActivity
                // throws and a toast is shown instead.
                intent3.setPackage("com.whatsapp");
                try {
                    rkWallpaper_Detail.startActivity(intent3);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(rkWallpaper_Detail.getApplicationContext(), "Whatsapp not installed.", 1).show();
                    break;
                }
        }
    }
}
