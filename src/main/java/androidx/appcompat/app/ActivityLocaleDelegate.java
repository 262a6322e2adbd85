package androidx.appcompat.app;

import android.content.Context;

/** A locale delegate of an activity; context is its context, null once it is gone. */
public class ActivityLocaleDelegate extends LocaleDelegate {
    public Context context;
}
