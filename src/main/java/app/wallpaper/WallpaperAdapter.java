/*
 * RecyclerView adapter that shows each WallpaperItem's drawable as a center-cropped image in a
 * grid cell. onCreateViewHolder inflates the cell and stores its ImageView on the holder, and
 * onBindViewHolder reads that ImageView.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.WallpaperItem;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Set by the owner before use; no constructor fills it. Elements are cast to WallpaperItem
     * when bound.
     */
    public ArrayList wallpapers;

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        wallpaperViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int resId = ((WallpaperItem) this.wallpapers.get(position)).imageResId;
        ImageView imageView = wallpaperViewHolder.imageView;
        imageView.setImageResource(resId);
        // A new no-op listener is attached on each bind, so tapping a cell does nothing.
        imageView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.raw_rkwallpaper, viewGroup, false);
        WallpaperViewHolder wallpaperViewHolder = new WallpaperViewHolder(itemView);
        wallpaperViewHolder.imageView = (ImageView) itemView.findViewById(ViewIds.img);
        return wallpaperViewHolder;
    }
}
