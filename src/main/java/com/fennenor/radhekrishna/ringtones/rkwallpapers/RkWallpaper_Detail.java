/*
 * Full-screen pager over a fixed set of 25 bundled wallpapers, opened at the index passed in the
 * "pos" extra. onCreate builds one WallpaperItem per drawable id and hands the list to a
 * WallpaperItemAdapter on the ViewPager. It then wires a page listener and four action buttons,
 * each of which receives this activity. The static currentPosition and currentImageName hold the
 * shown image for code outside an instance, and getDrawableIdByName turns that name back into a
 * resource id. A banner ad is loaded on create and the ad manager is released on destroy.
 */
package com.fennenor.radhekrishna.ringtones.rkwallpapers;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;


import app.ringtone.DrawableIds;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.wallpaper.WallpaperActionListener;
import app.wallpaper.WallpaperItemAdapter;
import app.wallpaper.WallpaperPageChangeListener;

import app.model.WallpaperItem;

import ads.AdFlags;
import ads.AdManager;

import java.io.File;
import java.util.ArrayList;

public class RkWallpaper_Detail extends AppCompatActivity {

    public ViewPager viewPager;
    public ArrayList<WallpaperItem> wallpapers;
    public ImageView backButton, setButton;
    public LinearLayout shareButton, wallpaperButton;
    public int startPosition;
    public static String currentImageName = "";
    public static int currentPosition;
    public AdManager adManager;
    public FrameLayout adContainer;
    public FrameLayout adBannerContainer;
    private ArrayList<WallpaperItem> itemList = new ArrayList<>();
    public Uri imageUri;
    public File cacheFile = null;
    public DisplayMetrics displayMetrics;
    public int screenWidth, screenHeight;

    /**
     * Parallel to resourceNames: entry i here and name i there describe the same image, so both
     * arrays must keep the same order and the same length of 25.
     */
    public final int[] resourceIds = {
            DrawableIds.rkwalls1, DrawableIds.rkwalls2, DrawableIds.rkwalls3, DrawableIds.rkwalls4,
            DrawableIds.rkwalls5, DrawableIds.rkwalls6, DrawableIds.rkwalls7, DrawableIds.rkwalls8,
            DrawableIds.rkwalls9, DrawableIds.rkwalls10, DrawableIds.rkwalls11, DrawableIds.rkwalls12,
            DrawableIds.rkwalls13, DrawableIds.rkwalls14, DrawableIds.rkwalls15, DrawableIds.rkwalls16,
            DrawableIds.rkwalls17, DrawableIds.rkwalls18, DrawableIds.rkwalls19, DrawableIds.rkwalls20,
            DrawableIds.rkwalls21, DrawableIds.rkwalls22, DrawableIds.rkwalls23, DrawableIds.rkwalls24,
    DrawableIds.rkwalls25
    };

    public final String[] resourceNames = {
            "rkwalls1", "rkwalls2", "rkwalls3", "rkwalls4", "rkwalls5", "rkwalls6",
            "rkwalls7", "rkwalls8", "rkwalls9", "rkwalls10", "rkwalls11", "rkwalls12",
            "rkwalls13", "rkwalls14", "rkwalls15", "rkwalls16", "rkwalls17", "rkwalls18",
            "rkwalls19", "rkwalls20", "rkwalls21", "rkwalls22", "rkwalls23", "rkwalls24",
            "rkwalls25"
    };

    /**
     * Resolves the static currentImageName at run time; for example, "rkwalls3" becomes
     * "drawable/rkwalls3", looked up in this app's package. getIdentifier returns 0 when no such
     * drawable exists, including before any name has been set.
     */
    public static int getDrawableIdByName(Context context) {
        String drawableName = "drawable/" + currentImageName;
        return context.getResources().getIdentifier(drawableName, null, context.getPackageName());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.rkwallpaper_detail);

        // The index must lie in 0..24, because it is later used directly as an index into
        // resourceNames; an absent extra opens the first wallpaper.
        startPosition = getIntent().getIntExtra("pos", 0);
        wallpapers = new ArrayList<>();
        wallpapers = buildWallpaperList();

        // Static flag shared with the list screen, which sets it true; here it is cleared before
        // the banner load, while the list screen sets it after its load.
        AdFlags.bannerEnabled = false;

        backButton = findViewById(ViewIds.btn_back);
        shareButton = findViewById(ViewIds.btn_share);
        wallpaperButton = findViewById(ViewIds.btn_wallp);
        setButton = findViewById(ViewIds.ivSetdp);
        adManager = AdManager.getInstance(this);
        adContainer = findViewById(ViewIds.adviewcontainer);
        adBannerContainer = findViewById(ViewIds.frm_lybnr);
        adManager.loadBanner(adContainer,adBannerContainer,this);

        viewPager = findViewById(ViewIds.container);
        WallpaperItemAdapter adapter = new WallpaperItemAdapter();
        adapter.items = wallpapers;
        adapter.inflater = LayoutInflater.from(this);
        viewPager.setAdapter(adapter);

        currentPosition = startPosition;
        viewPager.setCurrentItem(currentPosition);

        // Register the page change listener on the pager's listener list
        WallpaperPageChangeListener pageChangeListener = new WallpaperPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Seeds the static name for the opening page, so getDrawableIdByName works before any
        // swipe.
        currentImageName = resourceNames[currentPosition];

        backButton.setOnClickListener(new WallpaperActionListener(this, 0));
        shareButton.setOnClickListener(new WallpaperActionListener(this, 1));
        wallpaperButton.setOnClickListener(new WallpaperActionListener(this, 2));
        setButton.setOnClickListener(new WallpaperActionListener(this, 3));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.destroy();
    }

    /**
     * Wraps each drawable id in a WallpaperItem in array order, so pager page i shows
     * resourceIds[i] and matches resourceNames[i].
     */
    public final ArrayList<WallpaperItem> buildWallpaperList() {
        ArrayList<WallpaperItem> wallList = new ArrayList<>();
        for (int i = 0; i < resourceIds.length; i++) {
            WallpaperItem wallpaperItem = new WallpaperItem();
            wallpaperItem.imageResId = resourceIds[i];
            wallList.add(wallpaperItem);
        }
        return wallList;
    }
}
