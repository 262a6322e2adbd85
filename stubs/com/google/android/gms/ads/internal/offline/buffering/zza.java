// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.ads.internal.offline.buffering;

/** Parameters of an offline buffering request. */
public final class zza {
}
