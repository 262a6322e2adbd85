/*
 * Starts one of the screens reachable from the topics activity, picked by the action code: 0 opens
 * the ringtone list, 1 the quotes list, 2 the wallpaper list, and any other code the privacy
 * policy. Codes 0–2 share one lastClickTime field on the activity as a 1.5-second debounce, so a
 * quick second tap on any of those three buttons is ignored. The built intent is kept in the
 * activity's intent field.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.fennenor.radhekrishna.ringtones.activities.Activity_ListRkRingtones;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Topics;
import com.fennenor.radhekrishna.ringtones.activities.App_PrivacyPolicy;
import com.fennenor.radhekrishna.ringtones.activities.Quotes_List;
import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_List;

public final class TopicsClickListener implements View.OnClickListener {
    public final int action;
    public final Activity_Topics topics;

    public TopicsClickListener(Activity_Topics topics, int action) {
        this.action = action;
        this.topics = topics;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                long now = SystemClock.elapsedRealtime();
                // elapsedRealtime is monotonic, so wall-clock changes do not affect the gap; a tap
                // at 10,000 ms after one at 9,000 ms is dropped, while one at 10,600 ms proceeds.
                if (now - topics.lastClickTime < 1500) return;
                topics.lastClickTime = SystemClock.elapsedRealtime();
                topics.intent = new Intent(topics, Activity_ListRkRingtones.class);
                topics.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                topics.startActivity(topics.intent);
            }
            case 1 -> {
                long now = SystemClock.elapsedRealtime();
                if (now - topics.lastClickTime < 1500) return;
                topics.lastClickTime = SystemClock.elapsedRealtime();
                topics.intent = new Intent(topics, Quotes_List.class);
                topics.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                topics.startActivity(topics.intent);
            }
            case 2 -> {
                long now = SystemClock.elapsedRealtime();
                if (now - topics.lastClickTime < 1500) return;
                topics.lastClickTime = SystemClock.elapsedRealtime();
                topics.intent = new Intent(topics, RkWallpaper_List.class);
                topics.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                topics.startActivity(topics.intent);
            }
            // The privacy policy opens without the debounce and without the NEW_TASK flag.
            default -> topics.startActivity(new Intent(topics, App_PrivacyPolicy.class));
        }
    }
}
