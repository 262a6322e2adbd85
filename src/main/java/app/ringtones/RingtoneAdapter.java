/*
 * Lists NamedItem ringtones in row_ringtones rows and holds the preview playback state that
 * RingtoneClickListener reads and writes. The listener swaps mediaPlayer, sets playingPosition and
 * calls notifyDataSetChanged, after which binding draws a pause icon with the cycle animation only
 * on the row matching playingPosition and a play icon on every other row. The fields have no
 * initialiser here and must be set before the list is shown.
 */
package app.ringtones;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.ringtone.AnimationIds;
import app.ringtone.DrawableIds;
import app.ringtone.LayoutIds;
import app.ringtone.NamedItem;

import java.util.List;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    public AdManager adManager;
    public MediaPlayer mediaPlayer;
    public List items;
    /**
     * Index of the row whose preview is playing; the listener writes -1 when no row is playing.
     */
    public int playingPosition;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RingtoneViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_ringtones, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) viewHolder;
        NamedItem ringtone = (NamedItem) this.items.get(position);
        // The row view is tagged with its ringtone.
        ringtoneViewHolder.itemView.setTag(ringtone);
        ringtoneViewHolder.titleView.setText(ringtone.name);
        // Example: with playingPosition 3, row 3 gets the pause icon and the animation, while rows
        // 0 to 2 take the else branch.
        if (this.playingPosition == position) {
            ringtoneViewHolder.playButton.setImageResource(DrawableIds.round_pause_24);
            ringtoneViewHolder.playButton.startAnimation(AnimationUtils.loadAnimation(this.context, AnimationIds.cycle));
        } else {
            // Holders are recycled, so the play icon must be set again here or a reused row would
            // keep an old pause icon.
            ringtoneViewHolder.playButton.setImageResource(DrawableIds.round_play_arrow_select_24);
        }
    }
}
