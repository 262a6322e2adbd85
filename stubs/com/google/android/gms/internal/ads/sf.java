// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** The SDK's config flag keys. */
public final class sf {
    public static final Object bb = new Object();
}
