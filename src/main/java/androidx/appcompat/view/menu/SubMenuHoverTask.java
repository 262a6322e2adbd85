package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * The delayed hover task of a cascading popup: closes the next showing menu, then opens the
 * hovered item's sub-menu.
 */
public final class SubMenuHoverTask implements Runnable {
    public final ShowingMenu next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int flags;

    public SubMenuHoverTask(Object owner, ShowingMenu next, MenuItem item, MenuBuilder menu, int flags) {
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, flags);
        }
    }
}
