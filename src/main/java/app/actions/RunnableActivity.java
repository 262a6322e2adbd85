package app.actions;

import android.content.Intent;

import app.ringtones.QuoteClickListener;
import app.ringtones.RingtoneClickListener;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_List;

import events.ActivityEventListener;

import listeners.InterstitialCallback;

/**
 * Opens a screen once the ad step is over: 23 the player (from a ringtone row), 24 a quote (from a
 * quote row), 25 the wallpaper pager (from the grid's click holder).
 */
public final class RunnableActivity implements InterstitialCallback {

    public final int kind;
    public final Object owner;
    public final Intent intent;

    public RunnableActivity(int kind, Object owner, Intent intent) {
        this.kind = kind;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onInterstitialDone() {
        switch (kind) {
            case 23:
                ((RingtoneClickListener) owner).holder.adapter.activity.startActivity(intent);
                break;
            case 24:
                ((QuoteClickListener) owner).holder.adapter.activity.startActivity(intent);
                break;
            default:
                ((RkWallpaper_List) ((ActivityEventListener) owner).owner).startActivity(intent);
                break;
        }
    }
}
