package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** A cascading menu popup: v schedules the sub-menu hover tasks, x lists the showing menus (h_2). */
public class i {
    public final Handler v = new Handler(Looper.getMainLooper());
    public final ArrayList<h_2> x = new ArrayList<>();
}
