package app.text.format;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.capture.SessionSettings;
import app.concurrent.Builder;
import app.futures.Result;

/**
 * Opens capture sessions (CameraX-like stand-in: there is no camera device here, so a session is
 * open once its configuration holds the surfaces it was asked for).
 */
public class SessionFactory {
    /** The future of opening a session on device with settings over surfaces; done when open. */
    public static Builder create(SessionFactory factory, CameraDevice device, SessionSettings settings, List<?> surfaces) {
        settings.surfaces.clear();
        settings.surfaces.addAll(surfaces);
        return Result.SUCCESS;
    }
}
