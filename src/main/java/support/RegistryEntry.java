package support;

import com.google.android.ump.ConsentInformation;

/** The consent state the splash reads: isLoaded() tells whether ads may be requested. */
public final class RegistryEntry {

    public final ConsentInformation consentInformation;

    public RegistryEntry(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public final boolean isLoaded() {
        return consentInformation.canRequestAds();
    }
}
