package app.ringtones;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.actions.RunnableActivity;
import app.ringtone.NamedItem;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

/**
 * Each instance handles one of the two row buttons. Both read the row position at click time, so
 * they follow the row the holder is currently bound to.
 */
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
                final RingtoneViewHolder holder0 = this.holder;
                final RingtoneAdapter adapter0 = holder0.adapter;
                int position0 = holder0.getAbsoluteAdapterPosition();
                MediaPlayer mediaPlayer;
                NamedItem ringtone;
                int audioResId;
                ringtone = (NamedItem) adapter0.items.get(position0);
                audioResId = adapter0.context.getResources().getIdentifier(ringtone.value, "raw", adapter0.context.getPackageName());
                // A tap on the row that is already playing stops it. -1 marks that no preview is
                // playing.
                if (position0 != adapter0.playingPosition) {
                    adapter0.playingPosition = position0;
                    if (adapter0.mediaPlayer != null) {
                        adapter0.mediaPlayer.release();
                    }
                    adapter0.mediaPlayer = MediaPlayer.create(adapter0.context, audioResId);
                    adapter0.mediaPlayer.start();
                } else {
                    adapter0.playingPosition = -1;
                    if (adapter0.mediaPlayer != null) {
                        adapter0.mediaPlayer.stop();
                        adapter0.mediaPlayer.release();
                        adapter0.mediaPlayer = null;
                    }
                }
                // Redraws every row so that only the new playingPosition shows the pause icon and
                // the previous row goes back to play.
                adapter0.notifyDataSetChanged();
                break;
            default:
                final RingtoneViewHolder holder1 = this.holder;
                // The preview is stopped before the player screen opens, so two sounds never
                // overlap, and its row goes back to play once the position is read.
                mediaPlayer = holder1.adapter.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                final RingtoneAdapter adapter1 = holder1.adapter;
                int position1 = holder1.getAbsoluteAdapterPosition();
                adapter1.playingPosition = -1;
                adapter1.notifyDataSetChanged();
                NamedItem ringtone1 = (NamedItem) adapter1.items.get(position1);
                Intent playRingtone = new Intent(adapter1.context, Activity_Playringtone.class);
                playRingtone.putExtra("fnameis", ringtone1.value);
                playRingtone.putExtra("title", ringtone1.name);
                // The player gets a one-based number as a string, so position 0 is sent as "1".
                playRingtone.putExtra("fileno", position1 + 1 + "");
                // The screen is launched through the ad helper instead of directly.
                adapter1.helper.showAndRun(adapter1.activity, new RunnableActivity(23, this, playRingtone));
                break;
        }
    }
}
