/*
 * Holds a ringtone row's title and play button and wires two RingtoneClickListener instances:
 * action 0 on the play button and action 1 on the openPlayer layout. The stored adapter reference
 * lets those listeners reach the shared player state, the item list and the ad helper.
 */
package app.ringtones;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ViewIds;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder {

    public final RingtoneAdapter adapter;
    public final ImageButton playButton;
    public final TextView titleView;

    public RingtoneViewHolder(RingtoneAdapter adapter, View v) {
        super(v);

        // The listeners use this reference to read items and to change mediaPlayer and
        // playingPosition.
        this.adapter = adapter;

        titleView = v.findViewById(ViewIds.tv_ringtone);      // in row_ringtones.xml
        playButton = v.findViewById(ViewIds.iv_playring);      // in row_ringtones.xml
        LinearLayout openPlayer = v.findViewById(ViewIds.openPlayer); // in row_ringtones.xml

        // Play/Pause button
        playButton.setOnClickListener(new RingtoneClickListener(this, 0));

        // Open player
        openPlayer.setOnClickListener(new RingtoneClickListener(this, 1));
    }
}
