package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import iterators.IndexIterator;

/**
 * The app's locale delegates: v walks weak references to the live ones (held in delegates), r is
 * the requested app locales (null when none), and u records that the stored locales were synced.
 */
public class r_2 {
    public static final ArrayList<WeakReference<r_2>> delegates = new ArrayList<>();
    public static final Iterable<WeakReference<r_2>> v = () -> new IndexIterator(delegates);
    public static LocaleListCompat r;
    public static boolean u;
}
