package app.wallpaper;

import android.view.LayoutInflater;

import app.pager.PageAdapter;

import java.util.ArrayList;

/**
 * Both fields are public and stay null until assigned from outside.
 */
public final class WallpaperItemAdapter extends PageAdapter {
    public ArrayList items;
    public LayoutInflater inflater;
}
