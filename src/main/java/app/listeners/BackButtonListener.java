package app.listeners;

import android.app.Activity;
import android.view.View;

/** The back buttons of the list and privacy screens: each kind closes its screen the way its own back does. */
public final class BackButtonListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public BackButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: // Activity_ListRkRingtones: its back stops and releases the preview player
            case 7: // App_PrivacyPolicy
            case 8: // Quotes_List
            case 9: // RkWallpaper_List
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }
}
