/*
 * Handles the two tap targets of a ringtone row. Action 0 toggles a preview: it looks up the raw
 * audio resource named by the ringtone's value, replaces or releases the adapter's single
 * MediaPlayer, updates playingPosition and rebinds every row. Any other action stops the preview,
 * clears playingPosition and passes an intent for the player screen, carrying the resource name,
 * title and one-based number, to the adapter's ad helper.
 */
package app.ringtones;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.actions.RunnableActivity;
import app.ringtone.NamedItem;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

public final class RingtoneClickListener implements View.OnClickListener {

    // 0 toggles the preview playback, anything else opens the player screen
    public final int action;
    public final RingtoneViewHolder holder;

    public RingtoneClickListener(RingtoneViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final RingtoneAdapter adapter = holder.adapter;
                int position = holder.getAbsoluteAdapterPosition();
                MediaPlayer mediaPlayer;
                NamedItem ringtone;
                int audioResId;
                ringtone = (NamedItem) adapter.items.get(position);
                // getIdentifier resolves the resource by name and returns 0 when no raw resource
                // has that name.
                audioResId = adapter.context.getResources().getIdentifier(ringtone.value, "raw", adapter.context.getPackageName());
                // Example: with row 2 playing, tapping row 5 releases the row 2 player and starts
                // row 5; tapping row 5 again sets -1 and stops it.
                if (position != adapter.playingPosition) {
                    adapter.playingPosition = position;
                    if (adapter.mediaPlayer != null) {
                        // The previous player is released before being replaced, so only one
                        // preview holds audio at a time.
                        adapter.mediaPlayer.release();
                    }
                    adapter.mediaPlayer = MediaPlayer.create(adapter.context, audioResId);
                    adapter.mediaPlayer.start();
                } else {
                    adapter.playingPosition = -1;
                    if (adapter.mediaPlayer != null) {
                        adapter.mediaPlayer.stop();
                        adapter.mediaPlayer.release();
                        adapter.mediaPlayer = null;
                    }
                }
                // Rebinding every row clears the old row's pause icon and draws it on the new one.
                adapter.notifyDataSetChanged();
                break;
            default:
                // The preview is stopped before the player screen opens, so two sounds never
                // overlap, and its row goes back to play once the position is read.
                mediaPlayer = holder.adapter.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                final RingtoneAdapter listAdapter = holder.adapter;
                int rowPosition = holder.getAbsoluteAdapterPosition();
                listAdapter.playingPosition = -1;
                // With playingPosition at -1, this rebind shows the play icon on every row.
                listAdapter.notifyDataSetChanged();
                NamedItem rowRingtone = (NamedItem) listAdapter.items.get(rowPosition);
                Intent playRingtone = new Intent(listAdapter.context, Activity_Playringtone.class);
                playRingtone.putExtra("fnameis", rowRingtone.value);
                playRingtone.putExtra("title", rowRingtone.name);
                // The player screen gets a one-based number as a string, so row 0 is sent as "1".
                playRingtone.putExtra("fileno", rowPosition + 1 + "");
                listAdapter.adManager.showAndRun(listAdapter.activity, new RunnableActivity(23, this, playRingtone));
                break;
        }
    }
}
