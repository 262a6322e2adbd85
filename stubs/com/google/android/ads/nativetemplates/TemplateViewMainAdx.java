// Stand-in for the app's copy of Google's open-source native-ad templates (source not available): only the members the app calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateViewMainAdx extends FrameLayout {
    public TemplateViewMainAdx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in draws nothing, so the ad is not kept. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
