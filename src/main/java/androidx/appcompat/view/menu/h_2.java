package androidx.appcompat.view.menu;

/** One showing menu of a cascading popup. */
public class h_2 {
    public MenuBuilder b;
}
