package app.profileinstaller;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/** Profile versions by platform level, and the profile install through the served ProfileInstaller. */
public final class ProfileSupport {
    public static final byte[] VERSION_S = {'0', '1', '5', '\0'};
    public static final byte[] VERSION_P = {'0', '1', '0', '\0'};
    public static final byte[] VERSION_O_MR1 = {'0', '0', '9', '\0'};
    public static final byte[] VERSION_O = {'0', '0', '5', '\0'};
    public static final byte[] VERSION_N = {'0', '0', '1', '\0'};

    /** Ignores every diagnostic and result. */
    public static final ProfileInstaller.DiagnosticsCallback defaultCallback = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /** forceWriteProfile is not public in ProfileInstaller, so the profile is written as usual. */
    public static void installProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
