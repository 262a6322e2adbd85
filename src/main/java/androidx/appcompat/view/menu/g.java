package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * The delayed hover task of a cascading popup: closes the next showing menu, then opens the
 * hovered item's sub-menu.
 */
public final class g implements Runnable {
    public final h_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int flags;

    public g(Object owner, h_2 next, MenuItem item, MenuBuilder menu, int flags) {
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, flags);
        }
    }
}
