package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.offline.ads.AccessibilityCompatHolder;

/** The platform node provider that stands for a compat provider holder. */
public class AccessibilityNodeProviderLegacy extends AccessibilityNodeProvider {
    public AccessibilityNodeProviderLegacy(AccessibilityCompatHolder compat) {
    }
}
