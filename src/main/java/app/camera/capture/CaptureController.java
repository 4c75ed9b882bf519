package app.camera.capture;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * The baseline profile install that runs after start-up (androidx.profileinstaller.ProfileInstaller):
 * appHelper is the diagnostics callback that ignores what it hears.
 */
public final class CaptureController {
    public static final ProfileInstaller.DiagnosticsCallback appHelper = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private CaptureController() {
    }

    /** Writes the profile unless this install already has it (force, which re-writes it, is not used here). */
    public static void startCapture(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
