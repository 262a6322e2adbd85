// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** An overlay event: a is its code, b its id. */
public final class ds0 {
    public int a;
    public String b;
}
