package app.text.format;

import android.hardware.camera2.TotalCaptureResult;

/** Waits for a capture result it recognises; dropped once it matched. */
public interface ResultMatcher {
    boolean matches(TotalCaptureResult result);
}
