// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** An ad object handed to p7_2 listeners. */
public class r7_2 {
}
