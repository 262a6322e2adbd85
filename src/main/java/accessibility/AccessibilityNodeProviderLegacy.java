package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.offline.ads.AccessibilityCompatHolder;

/** The platform node provider that stands for a compat provider holder. */
public class AccessibilityNodeProviderLegacy extends AccessibilityNodeProvider {
    public final AccessibilityCompatHolder compat;

    public AccessibilityNodeProviderLegacy(AccessibilityCompatHolder compat) {
        this.compat = compat;
    }
}
