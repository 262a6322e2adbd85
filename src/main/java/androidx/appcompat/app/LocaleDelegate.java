package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import iterators.IndexIterator;

/**
 * The app's locale delegates: activeDelegates walks weak references to the live ones (held in
 * delegates), requestedLocales is the requested app locales (null when none), and
 * storedLocalesSynced records that the stored locales were synced.
 */
public class LocaleDelegate {
    public static final ArrayList<WeakReference<LocaleDelegate>> delegates = new ArrayList<>();
    public static final Iterable<WeakReference<LocaleDelegate>> activeDelegates = () -> new IndexIterator(delegates);
    public static LocaleListCompat requestedLocales;
    public static boolean storedLocalesSynced;
}
