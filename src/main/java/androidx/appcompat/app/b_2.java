package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/** The app's merged back-button lambdas: each kind closes its screen the way its own back does. */
public final class b_2 implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public b_2(Activity activity, int kind) {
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
