/*
 * Keeps RkWallpaper_Detail's static position and image name in step with the page the user lands
 * on.
 */
package app.wallpaper;

import androidx.viewpager.widget.ViewPager;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;

public final class WallpaperPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RkWallpaper_Detail detail;

    public WallpaperPageChangeListener(RkWallpaper_Detail detail) {
        this.detail = detail;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        RkWallpaper_Detail.currentPosition = position;
        // resourceNames must line up index-for-index with the pager's items, because save uses
        // this name to find the drawable.
        RkWallpaper_Detail.currentImageName = this.detail.resourceNames[position];
    }
}
