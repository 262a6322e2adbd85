package android.app.wallpaper;

/**
 * Host stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its method signatures, and
 * the SDK 35 android-all jar lacks it, so WallpaperManager cannot load under SDK 35 without it.
 */
public final class WallpaperDescription {
}
