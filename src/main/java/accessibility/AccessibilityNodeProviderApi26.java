package accessibility;

import app.offline.ads.AccessibilityCompatHolder;

/** The platform node provider for a compat provider holder on API 26 and up. */
public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderLegacy {
    public AccessibilityNodeProviderApi26(AccessibilityCompatHolder compat) {
        super(compat);
    }
}
