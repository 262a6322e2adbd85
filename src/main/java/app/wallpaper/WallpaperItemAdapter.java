/*
 * ViewPager adapter that inflates one full-size page per WallpaperItem. The inflated view itself
 * is the page key that the pager passes back.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.WallpaperItem;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import java.util.ArrayList;

public final class WallpaperItemAdapter extends PagerAdapter {
    /**
     * Both fields must be set before the pager asks for count or pages.
     */
    public ArrayList items;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = this.inflater.inflate(LayoutIds.raw_rkwallsdetail, container, false);
        ((ImageView) page.findViewById(ViewIds.detail_image)).setImageResource(((WallpaperItem) this.items.get(position)).imageResId);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added, keeping only live pages in the container.
        container.removeView((View) object);
    }
}
