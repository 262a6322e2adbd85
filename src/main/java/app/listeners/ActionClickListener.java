package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.mediarouter.app.x_2;

import b6.k_2;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Topics;

import app.core.k0_2;

/**
 * The runtime types of `owner` and `payload` depend on `action`. Actions 0 and 1 need an
 * Activity_Topics owner and a k_2 payload. Every other action needs an x_2 owner and a k0_2
 * payload. Any other pairing throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                ((k_2) payload).dismiss();
                ((Activity_Topics) owner).finishAffinity();
            }
            case 1 -> {
                Activity_Topics app = (Activity_Topics) owner;
                Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    app.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                    app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName())));
                }
                ((k_2) payload).dismiss();
                app.finish();
            }
            default -> {
                x_2 chooser = (x_2) owner;
                (chooser.x.i_2.C = (k0_2) payload).l();
                chooser.u.setVisibility(View.INVISIBLE);
                chooser.v.setVisibility(View.VISIBLE);
            }
        }
    }
}
