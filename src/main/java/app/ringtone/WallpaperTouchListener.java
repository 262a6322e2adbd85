package app.ringtone;

import app.actions.RunnableActivity;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_Detail;
import com.fennenor.radhekrishna.ringtones.rkwallpapers.RkWallpaper_List;

import events.ActivityEventListener;

/** Touch event handlers for views in the recycler view. */
public final class WallpaperTouchListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public ActivityEventListener listHolder;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // The topmost child whose translated bounds contain the point, or null.
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        ActivityEventListener listHolder = this.listHolder;
        // The detector is fed only when a child is hit and listHolder is set, and it must be
        // non-null at that point.
        if (child != null && listHolder != null && this.gestureDetector.onTouchEvent(motionEvent)) {
            // -1 when the child has no holder or the holder has no owner, and is then sent as pos -1.
            int position = recyclerView.getChildAdapterPosition(child);
            // listHolder.owner must be an RkWallpaper_List, or the cast throws.
            RkWallpaper_List activity = (RkWallpaper_List) listHolder.owner;
            Intent intent = new Intent(activity, RkWallpaper_Detail.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pos", position);
            activity.adManager.showAndRun(activity, new RunnableActivity(25, listHolder, intent));
            // Returning true consumes the event.
            return true;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
