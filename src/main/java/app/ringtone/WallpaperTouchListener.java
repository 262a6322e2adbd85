package app.ringtone;

import actions.PendingAction;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.s0_2;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;
import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_List;

import events.ActivityEventListener;

/** Touch event handlers for views in the recycler view. */
public final class WallpaperTouchListener implements s0_2 {
    public GestureDetector gestureDetector;
    public ActivityEventListener listHolder;

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = null;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Scans from the highest index down and takes the first child whose translated bounds
        // contain the point. Edges are inclusive, so a point on a shared edge goes to the higher
        // index.
        for (int i = recyclerView.t.r() - 1; i >= 0; i--) {
            View candidate = recyclerView.t.q(i);
            float translationX = candidate.getTranslationX();
            float translationY = candidate.getTranslationY();
            if (x >= candidate.getLeft() + translationX &&
                    x <= candidate.getRight() + translationX &&
                    y >= candidate.getTop() + translationY &&
                    y <= candidate.getBottom() + translationY) {
                child = candidate;
                break;
            }
        }

        ActivityEventListener listHolder = this.listHolder;
        // The detector is fed only when a child is hit and listHolder is set, and it must be
        // non-null at that point.
        if (child != null && listHolder != null && this.gestureDetector.onTouchEvent(motionEvent)) {
            g1_2 holder = RecyclerView.I(child);
            // Stays -1 when the child has no holder or the holder has no owner, and is then sent
            // as pos -1.
            int position = -1;
            if (holder != null) {
                RecyclerView owner = holder.r;
                if (owner != null) {
                    position = owner.F(holder);
                }
            }
            // listHolder.owner must be an RkWallpaper_List, or the cast throws.
            RkWallpaper_List activity = (RkWallpaper_List) listHolder.owner;
            Intent intent = new Intent(activity, RkWallpaper_Detail.class);
            intent.setFlags(268435456);
            intent.putExtra("pos", position);
            activity.actionRunner.run(activity, new PendingAction(25, listHolder, intent));
            // Returning true consumes the event.
            return true;
        }
        return false;
    }

    @Override
    public final void b(MotionEvent motionEvent) {
    }
}
