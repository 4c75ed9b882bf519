package results;

import app.camera.capture.ResultListener;

/** A result listener that is told of results on another thread (CaptureCallbackTask kind 0). */
public final class AttributeResultAction {
    public final ResultListener listener;

    public AttributeResultAction(ResultListener listener) {
        this.listener = listener;
    }
}
