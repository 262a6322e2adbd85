package androidx.appcompat.view.menu;

/** One showing menu of a cascading popup. */
public class ShowingMenu {
    public MenuBuilder menu;
}
