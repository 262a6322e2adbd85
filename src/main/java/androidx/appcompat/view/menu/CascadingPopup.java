package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** A cascading menu popup: subMenuHoverHandler schedules the sub-menu hover tasks, showingMenus lists the showing menus. */
public class CascadingPopup {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShowingMenu> showingMenus = new ArrayList<>();
}
