package app.listeners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Permission;
import com.fennenor.radhekrishna.ringtones.activities.Quotes;

/** Buttons of the permission and quote screens: each kind is one screen's button. */
public final class ScreenButtonListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public ScreenButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                // Activity_Permission "allow": asks for the permission list chosen by SDK level.
                Activity_Permission permissionActivity = (Activity_Permission) activity;
                permissionActivity.requestPermissions(permissionActivity.permissions);
                break;
            case 6:
                // Quotes "colours": cycles the quote text's colour through a small set.
                Quotes quotes = (Quotes) activity;
                int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.BLUE};
                // The next colour after the current one; a colour outside the set starts it over.
                int next = 0;
                for (int i = 0; i < colors.length; i++) {
                    if (colors[i] == quotes.quoteTextView.getCurrentTextColor()) {
                        next = (i + 1) % colors.length;
                    }
                }
                quotes.quoteTextView.setTextColor(colors[next]);
                break;
            default:
                break;
        }
    }
}
