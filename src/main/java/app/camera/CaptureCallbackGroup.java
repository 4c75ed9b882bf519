package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.capture.CaptureTag;

/** The capture callbacks of one owner, handed each capture together (CameraX-like stand-in). */
public final class CaptureCallbackGroup {
    public final List<CaptureCallback> callbacks = new ArrayList<>();
    public final List<CaptureTag> removedTags = new ArrayList<>();

    public synchronized void add(CaptureCallback callback) {
        callbacks.add(callback);
    }

    /** The captures under tag are no longer reported. */
    public synchronized void remove(CaptureTag tag) {
        removedTags.add(tag);
    }
}
