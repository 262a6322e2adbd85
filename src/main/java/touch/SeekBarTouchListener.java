package touch;

import android.view.MotionEvent;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

// Returns false so the SeekBar still handles the touch and SeekBarListener gets the user's changes.
public final class SeekBarTouchListener implements View.OnTouchListener {
    public SeekBarTouchListener(Activity_Playringtone activity, int kind) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
