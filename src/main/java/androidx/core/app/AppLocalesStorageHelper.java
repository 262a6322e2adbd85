package androidx.core.app;

import android.content.Context;

/** The app locales that appcompat stored before API 33. */
public final class AppLocalesStorageHelper {
    /** The stored language tags: appcompat 1.3.1 stores none, so always "". */
    public static String readLocales(Context context) {
        return "";
    }
}
