package touch;

import android.view.MotionEvent;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

// Returns false so the SeekBar still handles the touch and SeekBarListener gets the user's changes.
public final class SeekBarTouchListener implements View.OnTouchListener {
    public final Activity_Playringtone activity;
    public final int kind;

    public SeekBarTouchListener(Activity_Playringtone activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
