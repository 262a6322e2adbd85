/*
 * Carries out one of the quote screen's button actions, chosen by a fixed action code, by reading
 * and changing fields and views held on the Quotes activity. Codes 0–2 share the quote as text,
 * share it as an image through a chooser, or hand the image to WhatsApp; 3 closes the screen.
 * Codes 4–6 switch between the cycling ivShiva image and a cycling full wallpaper and toggle the
 * card's aspect ratio. Codes 7–8 grow or shrink the text and image, 9–10 page through the quotes,
 * and any other code cycles the font. All state lives on the activity, so listeners with different
 * codes built on the same Quotes share it.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fennenor.radhekrishna.ringtones.activities.Quotes;
import app.ringtone.DrawableIds;
import text.StringJoiner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public final class QuotesClickListener implements View.OnClickListener {
    public final int action;
    public final Quotes quotes;

    public QuotesClickListener(Quotes quotes, int action) {
        this.action = action;
        this.quotes = quotes;
    }

    @Override
    public final void onClick(View v) {
        Quotes q = quotes;
        switch (action) {
            case 0 -> {
                Intent txtIntent = new Intent();
                txtIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the quote, a blank line, a tagline and a store link built
                // from the application's package name.
                txtIntent.putExtra(Intent.EXTRA_TEXT, q.quoteTextView.getText().toString() + "\n\nRadhe Krishna Ringtones & Wallpaper :\nhttps://play.google.com/store/apps/details?id=" + q.getApplicationContext().getPackageName());
                txtIntent.setType("text/plain");
                q.startActivity(txtIntent);
            }
            case 1 -> {
                // The card is written under a fixed name in the files directory, so each share
                // replaces the previous image.
                q.cacheFile = new File(q.getFilesDir(), "rkshayri.jpg");
                q.saveCardAsPng(q.quoteCard, q.cacheFile.getAbsolutePath());

                // The row's values are gathered only after saveCardAsPng has run, so _size
                // reflects the written file; bucket_id is the string hash of the lower-cased
                // folder path.
                ContentValues cvImg = new ContentValues();
                cvImg.put("title", "RkQuotes");
                cvImg.put("_display_name", "rkshayri.jpg");
                cvImg.put("description", "RK Quotes");
                cvImg.put("date_added", System.currentTimeMillis());
                cvImg.put("mime_type", "image/jpeg");
                cvImg.put("orientation", 0);
                File parentFolder = q.cacheFile.getParentFile();
                cvImg.put("bucket_id", parentFolder.toString().toLowerCase().hashCode());
                cvImg.put("bucket_display_name", parentFolder.getName().toLowerCase());
                cvImg.put("_size", q.cacheFile.length());

                // The MediaStore row, when the store gives one, receives `croppedBitmap` as a JPEG at
                // quality 100. The file actually shared below is the card written to `cacheFile`.
                Uri uri = q.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cvImg);
                q.sharePath = q.cacheFile.getAbsolutePath();

                // insert can return null; then nothing is written to the store, but the scan and
                // share below still go ahead.
                if (uri != null) {
                    try {
                        OutputStream out = q.getContentResolver().openOutputStream(uri);
                        q.croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    } catch (FileNotFoundException fnfe) {
                        fnfe.printStackTrace();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }

                // The scan broadcast targets the parent folder's file URI rather than the single
                // image.
                q.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(parentFolder)));
                q.sharePath = q.cacheFile.getAbsolutePath();

                Intent imgIntent = new Intent("android.intent.action.SEND");
                String tagline = "\nRadhe Krishna Ringtones & Wallpaper :\n\nhttps://play.google.com/store/apps/details?id=";
                tagline = tagline + q.getApplicationContext().getPackageName();
                imgIntent.putExtra("android.intent.extra.TEXT", tagline);
                try {
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                    // The authority is the package name plus ".fileProvider", and any exception in
                    // this block, including a path the provider does not cover, is dropped without
                    // notice.
                    imgIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri fileUri = FileProvider.getUriForFile(q.getApplicationContext(), q.getApplicationContext().getPackageName() + ".fileProvider", new File(q.sharePath));
                    imgIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    imgIntent.setType("image/*");
                    q.startActivity(Intent.createChooser(imgIntent, "Share image via..."));
                } catch (Exception ignored) {
                }
            }
            case 2 -> {
                // Saved images go to an RkQuotes folder under the files directory; mkdirs creates
                // it on first use and does nothing when it already exists.
                String rkDirPath = StringJoiner.appendAll(new StringBuilder().append(q.getApplicationContext().getFilesDir().getAbsolutePath()), File.separator, "RkQuotes");
                File rkDir = new File(rkDirPath);
                rkDir.mkdirs();
                // nextInt(10000) gives 0–9999, so names run from rkQuotes_0.jpg to
                // rkQuotes_9999.jpg, and a repeated number reuses an earlier name.
                String filename = StringJoiner.concat("rkQuotes_" + new Random().nextInt(10000), ".jpg");
                q.imageFile = new File(rkDir, filename);
                q.saveCardAsPng(q.quoteCard, q.imageFile.getAbsolutePath());

                ContentValues cv = new ContentValues();
                cv.put("title", "RkQuotes");
                cv.put("_display_name", filename);
                cv.put("description", "RK Quotes");
                cv.put("date_added", System.currentTimeMillis());
                cv.put("mime_type", "image/*");
                cv.put("orientation", 0);
                File parentFolder = q.imageFile.getParentFile();
                cv.put("bucket_id", parentFolder.toString().toLowerCase().hashCode());
                cv.put("bucket_display_name", parentFolder.getName().toLowerCase());
                cv.put("_size", q.imageFile.length());
                cv.put("_data", q.imageFile.getAbsolutePath());

                q.imageFile.getAbsolutePath();
                // This scan broadcast targets the single saved file, unlike code 1, which targets
                // its folder.
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                scanIntent.setData(Uri.fromFile(q.imageFile));
                q.sendBroadcast(scanIntent);

                // setPackage limits ATTACH_DATA to com.whatsapp. When that app is absent,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                Intent waIntent = new Intent("android.intent.action.ATTACH_DATA");
                waIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(q.getApplicationContext(), q.getPackageName() + ".fileProvider", q.imageFile);
                waIntent.setDataAndType(contentUri, "image/jpg");
                waIntent.putExtra("mimeType", "image/jpg");
                waIntent.setPackage("com.whatsapp");
                try {
                    q.startActivity(waIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(q.getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_LONG).show();
                }
            }
            case 3 -> q.finish();
            case 4 -> {
                // Shows ivShiva and hides the wallpaper layout, undoing code 6, before advancing
                // the image.
                q.ivShiva.setVisibility(View.VISIBLE);
                q.fullImageLayout.setVisibility(View.GONE);
                // shivaImageIndex cycles 0→1→2→3→4→0, showing rks2, rks3, rks4, rks5, then rks1. Any
                // other value changes only visibility.
                if (q.shivaImageIndex == 0) {
                    q.ivShiva.setImageResource(DrawableIds.rks2);
                    q.shivaImageIndex = 1;
                } else if (q.shivaImageIndex == 1) {
                    q.ivShiva.setImageResource(DrawableIds.rks3);
                    q.shivaImageIndex = 2;
                } else if (q.shivaImageIndex == 2) {
                    q.ivShiva.setImageResource(DrawableIds.rks4);
                    q.shivaImageIndex = 3;
                } else if (q.shivaImageIndex == 3) {
                    q.ivShiva.setImageResource(DrawableIds.rks5);
                    q.shivaImageIndex = 4;
                } else if (q.shivaImageIndex == 4) {
                    q.ivShiva.setImageResource(DrawableIds.rks1);
                    q.shivaImageIndex = 0;
                }
            }
            case 5 -> {
                // ratioIndex 0 means the 9:16 portrait ratio is active, so this switches to
                // square. clone copies mainLayout's current constraints so that only ratioLayout's
                // ratio changes when applied. The button label names the ratio the next click will
                // pick.
                if (q.ratioIndex == 0) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(q.mainLayout);
                    constraintSet.setDimensionRatio(q.ratioLayout.getId(), "1:1");
                    constraintSet.applyTo(q.mainLayout);
                    q.ratioIndex = 1;
                    q.squareVertButton.setText("Vertical");
                } else {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(q.mainLayout);
                    // "H,9:16" keeps width to height at 9 to 16, with the height as the side
                    // computed from the width.
                    constraintSet.setDimensionRatio(q.ratioLayout.getId(), "H,9:16");
                    constraintSet.applyTo(q.mainLayout);
                    q.ratioIndex = 0;
                    q.squareVertButton.setText("Square");
                }
            }
            case 6 -> {
                q.ivShiva.setVisibility(View.GONE);
                q.fullImageLayout.setVisibility(View.VISIBLE);
                // wallpaperIndex is the next wallpaper to show; after drawing it, the index
                // advances and wraps at 25, so indexes run 0–24: showing 24 makes it 25, which
                // resets to 0.
                q.fullImageLayout.setBackground(ContextCompat.getDrawable(q, q.wallpaperIds[q.wallpaperIndex]));
                int shownIndex = q.wallpaperIndex;
                q.wallpaperIndex = shownIndex + 1;
                if (shownIndex + 1 == 25) {
                    q.wallpaperIndex = 0;
                }
            }
            case 7 -> {
                // getTextSize is in pixels while setTextSize(float) takes scaled pixels, so the
                // new pixel size is divided by scaledDensity; with scaledDensity 3, 60 px becomes
                // 62 px, set as about 20.67 sp. Growth stops once the size reaches 100 px, so the
                // largest size stays under 102 px.
                if (q.quoteTextView.getTextSize() < 100.0f) {
                    float currentSize = q.quoteTextView.getTextSize();
                    q.textSize = currentSize + 2.0f;
                    q.quoteTextView.setTextSize(q.textSize / q.getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                }
                // A fresh LinearLayout.LayoutParams replaces the old one, so only width, height
                // and centre gravity are set. Each click adds 10 to both sides while the width is
                // under 700; for example, 690 becomes 700 and then growth stops.
                if (q.ivShiva.getLayoutParams().width < 700) {
                    q.savedWidth = q.ivShiva.getLayoutParams().width;
                    q.savedHeight = q.ivShiva.getLayoutParams().height;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(q.savedWidth + 10, q.savedHeight + 10);
                    params.gravity = Gravity.CENTER;
                    q.ivShiva.setLayoutParams(params);
                }
            }
            case 8 -> {
                // Text shrinks by 3 px per click, a larger step than the 2 px growth, and only
                // while above 14 px. The image loses 10 on each side while wider than 250; for
                // example, 260 becomes 250 and then shrinking stops.
                if (q.quoteTextView.getTextSize() > 14.0f) {
                    float currentSize = q.quoteTextView.getTextSize();
                    q.textSize = currentSize - 3.0f;
                    q.quoteTextView.setTextSize(q.textSize / q.getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                }
                if (q.ivShiva.getLayoutParams().width > 250) {
                    q.savedWidth = q.ivShiva.getLayoutParams().width;
                    q.savedHeight = q.ivShiva.getLayoutParams().height;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(q.savedWidth - 10, q.savedHeight - 10);
                    params.gravity = Gravity.CENTER;
                    q.ivShiva.setLayoutParams(params);
                }
            }
            case 9 -> {
                // Paging keeps the 1-based quoteIndex within 1–67, the 67 rkstatus entries, so
                // quote N is statusTexts[N - 1], as on first display.
                if (q.quoteIndex < 67) {
                    q.quoteIndex++;
                    q.quoteTextView.setText(q.statusTexts[q.quoteIndex - 1]);
                }
            }
            case 10 -> {
                // Stopping at quote 1 keeps quoteIndex - 1 from falling below 0.
                if (q.quoteIndex > 1) {
                    q.quoteIndex--;
                    q.quoteTextView.setText(q.statusTexts[q.quoteIndex - 1]);
                }
            }
            // Reached by any code not listed above, including negative values and values over 10.
            default -> {
                // typefaceIndex cycles the font 0→1→2→0. Each click loads the
                // typeface from assets again.
                if (q.typefaceIndex == 0) {
                    q.typefaceIndex = 1;
                    android.graphics.Typeface tf = Typeface.createFromAsset(q.getAssets(), "fonts/devnfont.ttf");
                    q.typeface = tf;
                    q.quoteTextView.setTypeface(tf);
                } else if (q.typefaceIndex == 1) {
                    q.typefaceIndex = 2;
                    android.graphics.Typeface tf = Typeface.createFromAsset(q.getAssets(), "fonts/shivfnn.ttf");
                    q.typeface = tf;
                    q.quoteTextView.setTypeface(tf);
                } else if (q.typefaceIndex == 2) {
                    q.typefaceIndex = 0;
                    android.graphics.Typeface tf = Typeface.createFromAsset(q.getAssets(), "fonts/boldradkalam.ttf");
                    q.typeface = tf;
                    q.quoteTextView.setTypeface(tf);
                }
            }
        }
    }
}
