// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** Overlay web view event. */
public interface wq0 {
    void g(String first, int code, String second, boolean flag);
}
