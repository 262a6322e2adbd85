package app.model;

/**
 * One wallpaper of the grid and the pager: the drawable id of its image.
 */
public final class WallpaperItem {
    public Integer imageResId;
}
