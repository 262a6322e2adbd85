/*
 * Shows one quote from the rkstatus string array on a card, chosen by the 1-based "gquotes" extra,
 * and attaches a listener to each on-screen control that gets this activity and an integer code.
 * Because the fields are public, listeners holding this reference can reach the views and indexes
 * kept here. saveCardAsPng captures the quote card as a bitmap, trims its white margin with
 * cropWhiteBorders, writes it as a PNG and keeps the trimmed bitmap in croppedBitmap. An AdManager
 * is taken in onCreate and destroyed in onDestroy.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ringtone.AttrIds;
import app.ringtone.DrawableIds;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.listeners.QuotesClickListener;
import app.listeners.ScreenButtonListener;

import ads.AdFlags;
import ads.AdManager;

import java.io.File;
import java.io.FileOutputStream;

public class Quotes extends AppCompatActivity {
    public ConstraintLayout mainLayout;
    public String[] statusTexts;
    public Typeface typeface;
    public ImageView ivZoomOut;
    public ImageView ivZoomIn;
    public ImageView colorsButton;
    public ImageView ivShareImg;
    public ImageView ivSetDp;
    public ImageView fontsButton;
    public ImageView ivShare;
    public TextView quoteTextView;
    public ImageView ivShiva;
    public ImageView ivSmallImage;
    public ImageView ivFullImage;
    public LinearLayout ratioLayout;
    public LinearLayout fullImageLayout;
    public TextView squareVertButton;
    public Bitmap croppedBitmap;
    public File cacheFile;
    public String sharePath;
    public int wallpaperIndex = 0;
    public int quoteIndex = 0;
    public float textSize = 0;
    public int shivaImageIndex = 0;
    public int ratioIndex = 0;
    public int savedWidth;
    public int savedHeight;

    /**
     * Twenty-five wallpaper drawables in a fixed order, so a valid index into this array runs from
     * 0 to 24.
     */
    public final int[] wallpaperIds = {
            DrawableIds.rkwalls1, DrawableIds.rkwalls2, DrawableIds.rkwalls3, DrawableIds.rkwalls4, DrawableIds.rkwalls5,
            DrawableIds.rkwalls6, DrawableIds.rkwalls7, DrawableIds.rkwalls8, DrawableIds.rkwalls9, DrawableIds.rkwalls10,
            DrawableIds.rkwalls11, DrawableIds.rkwalls12, DrawableIds.rkwalls13, DrawableIds.rkwalls14, DrawableIds.rkwalls15,
            DrawableIds.rkwalls16, DrawableIds.rkwalls17, DrawableIds.rkwalls18, DrawableIds.rkwalls19, DrawableIds.rkwalls20,
            DrawableIds.rkwalls21, DrawableIds.rkwalls22, DrawableIds.rkwalls23, DrawableIds.rkwalls24, DrawableIds.rkwalls25
    };
    public CardView quoteCard;
    public LinearLayout llPrevNext;
    public LinearLayout llNextNext;
    /**
     * Each listener gets this activity and a distinct code. Codes 0 to 11 are each used once in
     * this class, with 3 to 6 passed inline in onCreate.
     */
    public final QuotesClickListener zoomInListener = new QuotesClickListener(this, 7);
    public final QuotesClickListener zoomOutListener = new QuotesClickListener(this, 8);
    public final QuotesClickListener nextListener = new QuotesClickListener(this, 9);
    public final QuotesClickListener prevListener = new QuotesClickListener(this, 10);
    public final QuotesClickListener fontsListener = new QuotesClickListener(this, 11);
    public final QuotesClickListener shareListener = new QuotesClickListener(this, 0);
    public final QuotesClickListener shareImageListener = new QuotesClickListener(this, 1);
    public final QuotesClickListener setDpListener = new QuotesClickListener(this, 2);

    public static final int DEFAULT_INDEX = 0;

    public File imageFile = null;
    public int typefaceIndex = 0;
    public int fontIndex = 0;
    public int imageIndex = 0;
    public AdManager adManager;

    /** Crops the border of opaque white pixels (-1) off the bitmap. */
    public static Bitmap cropWhiteBorders(Bitmap source) {
        // Each value counts the white pixels to trim from that edge. They stay 0 when no non-white
        // pixel is found, so an all-white bitmap comes back at full size.
        int top = 0, bottom = 0, left = 0, right = 0;
        // Copies the whole image into a row-major int array of width times height ARGB values, in
        // which -1 is 0xFFFFFFFF, opaque white.
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());

        // The first non-white pixel in row order lies on the topmost content row, and its index
        // divided by the width gives that row.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != -1) {
                top = i / source.getWidth();
                break;
            }
        }

        // Walks the columns from the left and scans each one top to bottom by stepping the width.
        // The first column that holds any non-white pixel gives the left trim.
        leftSearch:
        for (int i = 0; i < source.getWidth(); i++) {
            for (int j = i; j < pixels.length; j += source.getWidth()) {
                if (pixels[j] != -1) {
                    left = j % source.getWidth();
                    break leftSearch;
                }
            }
        }

        // Counts whole rows after the last non-white pixel; in a 10x10 bitmap, a last hit at index
        // 89 gives (100 - 1 - 89) / 10 = 1 row trimmed.
        for (int i = pixels.length - 1; i >= 0; i--) {
            if (pixels[i] != -1) {
                bottom = (pixels.length - 1 - i) / source.getWidth();
                break;
            }
        }

        // Starts at the last pixel and moves leftward along the bottom row, scanning each column
        // upward. The first column with content fixes the right trim; for example, column 7 in a
        // width of 10 gives 10 - 1 - 7 = 2.
        rightSearch:
        for (int i = pixels.length - 1; i >= 0; i--) {
            for (int j = i; j >= 0; j -= source.getWidth()) {
                if (pixels[j] != -1) {
                    right = source.getWidth() - 1 - j % source.getWidth();
                    break rightSearch;
                }
            }
        }

        // For a 10x10 bitmap whose content fills rows 2 to 7 and columns 3 to 7, the trims are top
        // 2, left 3, bottom 2 and right 2, giving a 5x6 bitmap taken at (3, 2).
        return Bitmap.createBitmap(source, left, top, source.getWidth() - left - right, source.getHeight() - top - bottom);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise those lookups
        // return null.
        setContentView(LayoutIds.create_quotes);
        this.adManager = AdManager.getInstance(this);

        // Shared static flag, cleared on this screen; Quotes_List sets it back to true.
        AdFlags.showAds = false;

        Intent intent = getIntent();
        intent.getExtras().getString("shivstatus");
        // The extra must hold a decimal string from 1 to the length of rkstatus. parseInt throws
        // on anything else, and the lookup below subtracts 1, so "1" shows the first quote.
        quoteIndex = Integer.parseInt(intent.getExtras().getString("gquotes"));

        typeface = Typeface.createFromAsset(getAssets(), "fonts/boldradkalam.ttf");

        llPrevNext = (LinearLayout) findViewById(ViewIds.llPrevN);
        llNextNext = (LinearLayout) findViewById(ViewIds.llNextN);
        colorsButton = (ImageView) findViewById(ViewIds.ivColors);
        mainLayout = (ConstraintLayout) findViewById(ViewIds.clLayout);
        ratioLayout = (LinearLayout) findViewById(ViewIds.llRatiolayout);
        squareVertButton = (TextView) findViewById(ViewIds.ivSquareVert);
        fontsButton = (ImageView) findViewById(ViewIds.ivfonts);
        quoteTextView = (TextView) findViewById(ViewIds.tvStoryText);
        ivShareImg = (ImageView) findViewById(ViewIds.ivShareimg);
        ivSetDp = (ImageView) findViewById(ViewIds.ivSetdp);
        ivShare = (ImageView) findViewById(ViewIds.ivShare);
        quoteCard = (CardView) findViewById(ViewIds.card_viewquote);
        ivShiva = (ImageView) findViewById(ViewIds.iv_shiva);
        ivSmallImage = (ImageView) findViewById(ViewIds.ivSmallImage);
        ivZoomOut = (ImageView) findViewById(ViewIds.ivZoomout);
        ivZoomIn = (ImageView) findViewById(ViewIds.ivZoomIn);
        statusTexts = getResources().getStringArray(AttrIds.rkstatus);
        fullImageLayout = (LinearLayout) findViewById(ViewIds.llFullimage);
        ivFullImage = (ImageView) findViewById(ViewIds.ivFullimage);
        // Relies on statusTexts having been loaded above.
        quoteTextView.setText(statusTexts[quoteIndex - 1]);
        quoteTextView.setTypeface(this.typeface);

        ((ImageView) findViewById(ViewIds.back)).setOnClickListener(new QuotesClickListener(this, 3));
        ivShare.setOnClickListener(shareListener);
        llPrevNext.setOnClickListener(prevListener);
        llNextNext.setOnClickListener(nextListener);
        ivZoomIn.setOnClickListener(zoomInListener);
        ivZoomOut.setOnClickListener(zoomOutListener);
        ivShareImg.setOnClickListener(shareImageListener);
        ivSetDp.setOnClickListener(setDpListener);
        fontsButton.setOnClickListener(fontsListener);
        ivSmallImage.setOnClickListener(new QuotesClickListener(this, 4));
        squareVertButton.setOnClickListener(new QuotesClickListener(this, 5));
        ivFullImage.setOnClickListener(new QuotesClickListener(this, 6));
        // The colors button uses a different listener class, so its code 6 is separate from the
        // QuotesClickListener code 6 on the full image.
        colorsButton.setOnClickListener(new ScreenButtonListener(this, 6));
    }

    /**
     * Writes the card's current drawing to filePath as a PNG with its white margin trimmed, and
     * leaves the trimmed bitmap in croppedBitmap.
     */
    public final void saveCardAsPng(CardView card, String filePath) {
        card.setDrawingCacheEnabled(true);
        card.buildDrawingCache();
        Bitmap bitmap = card.getDrawingCache();
        // Any exception from opening, cropping or writing is caught and dropped, so the caller
        // gets no signal, and the file can be missing or incomplete.
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            this.croppedBitmap = cropWhiteBorders(bitmap);
            // PNG is lossless, so the quality value of 100 does not change the output.
            this.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception ignored) {
        } finally {
            // Runs on success and failure alike. It releases the drawing cache and recycles the
            // untrimmed capture.
            card.destroyDrawingCache();
            bitmap.recycle();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the AdManager taken in onCreate before the superclass teardown runs.
        this.adManager.destroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        Log.e("adloadeingg", "Load qt");
        super.onResume();
    }
}
