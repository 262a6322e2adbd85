package androidx.appcompat.app;

import android.content.Context;

/** A locale delegate of an activity; z is its context, null once it is gone. */
public class j0_2 extends r_2 {
    public Context z;
}
