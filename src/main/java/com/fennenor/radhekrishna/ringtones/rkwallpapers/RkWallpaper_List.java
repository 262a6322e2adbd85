/*
 * Shows the same 25 bundled wallpapers as a two-column grid. onCreate loads a banner ad and wraps
 * each drawable id in a WallpaperItem for a WallpaperAdapter. It then attaches an item touch
 * listener that pairs a GestureDetector with an ActivityEventListener bound to this activity. The
 * back button gets its own listener, and the ad manager is released on destroy.
 */
package com.fennenor.radhekrishna.ringtones.rkwallpapers;

import android.os.Bundle;
import android.view.GestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.ringtone.DrawableIds;
import app.ringtone.LayoutIds;
import app.ringtone.TapGestureListener;
import app.ringtone.ViewIds;
import app.ringtone.WallpaperTouchListener;

import app.wallpaper.WallpaperAdapter;
import app.listeners.BackButtonListener;

import events.ActivityEventListener;

import app.model.WallpaperItem;

import ads.AdFlags;
import ads.AdManager;

import java.util.ArrayList;

/**
 * Radhe Krishna wallpaper list activity
 */
public class RkWallpaper_List extends AppCompatActivity {
    public AdManager adManager;
    public FrameLayout adContainer;
    public FrameLayout adBannerContainer;
    public ImageView backButton;
    public ArrayList<WallpaperItem> wallpapers;
    /**
     * Same ids in the same order as the detail screen's array, so a grid position and a pager
     * index name the same image.
     */
    public final int[] resourceIds = {
            DrawableIds.rkwalls1,
            DrawableIds.rkwalls2,
            DrawableIds.rkwalls3,
            DrawableIds.rkwalls4,
            DrawableIds.rkwalls5,
            DrawableIds.rkwalls6,
            DrawableIds.rkwalls7,
            DrawableIds.rkwalls8,
            DrawableIds.rkwalls9,
            DrawableIds.rkwalls10,
            DrawableIds.rkwalls11,
            DrawableIds.rkwalls12,
            DrawableIds.rkwalls13,
            DrawableIds.rkwalls14,
            DrawableIds.rkwalls15,
            DrawableIds.rkwalls16,
            DrawableIds.rkwalls17,
            DrawableIds.rkwalls18,
            DrawableIds.rkwalls19,
            DrawableIds.rkwalls20,
            DrawableIds.rkwalls21,
            DrawableIds.rkwalls22,
            DrawableIds.rkwalls23,
            DrawableIds.rkwalls24,
            DrawableIds.rkwalls25
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.rkwallpaper_list);

        backButton = findViewById(ViewIds.btn_back);

        adManager = AdManager.getInstance(this);
        adContainer = findViewById(ViewIds.adviewcontainer);
        adBannerContainer = findViewById(ViewIds.frm_lybnr);
        adManager.loadBanner(adContainer,adBannerContainer,this);
        // Static flag shared with the detail screen, which clears it; here it is set only after
        // loadBanner has been called.
        AdFlags.bannerEnabled = true;

        RecyclerView wallpaperGrid = findViewById(ViewIds.imagegallery);
        // The grid's size does not depend on adapter contents, so item changes need not trigger a
        // full relayout.
        wallpaperGrid.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        wallpaperGrid.setLayoutManager(layoutManager);

        wallpapers = new ArrayList<>();
        for (int i = 0; i < resourceIds.length; i++) {
            WallpaperItem item = new WallpaperItem();
            item.imageResId = resourceIds[i];
            wallpapers.add(item);
        }

        getApplicationContext();
        WallpaperAdapter adapter = new WallpaperAdapter();
        adapter.wallpapers = wallpapers;
        wallpaperGrid.setAdapter(adapter);

        // Both fields of the touch listener are filled before it is added to the grid, so it never
        // sees a touch with either field unset.
        ActivityEventListener listener = new ActivityEventListener(this, 5);
        WallpaperTouchListener wallpaperTouchListener = new WallpaperTouchListener();
        wallpaperTouchListener.listHolder = listener;
        GestureDetector gestureDetector = new GestureDetector(this, new TapGestureListener());
        wallpaperTouchListener.gestureDetector = gestureDetector;
        // Register the touch listener on the grid's item touch listener list
        wallpaperGrid.addOnItemTouchListener(wallpaperTouchListener);

        backButton.setOnClickListener(new BackButtonListener(this, 9));
    }

    /**
     * Releases the ad manager obtained in onCreate; onCreate must have run first, or adManager is
     * still null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.destroy();
    }
}
