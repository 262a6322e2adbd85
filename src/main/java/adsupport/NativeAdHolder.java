package adsupport;

import com.google.android.ads.nativetemplates.TemplateViewMainAdx;

/** The exit sheet's native-ad view, shared between its loader (ActivityEventListener 4) and DelayedRunner 22. */
public final class NativeAdHolder {
    public static TemplateViewMainAdx adView;
}
