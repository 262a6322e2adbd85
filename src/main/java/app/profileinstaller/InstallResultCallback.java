/*
 * Receives profile-install diagnostics: a compressed-profile notice and numeric result codes with
 * payloads.
 */
package app.profileinstaller;

import java.io.Serializable;

public interface InstallResultCallback {
    void onProfileCompressed();

    void onResult(int resultCode, Serializable result);
}
