package app.camera;

import java.util.concurrent.CancellationException;

/** A camera operation that was cancelled. */
public class CancellationError extends CancellationException {
    public CancellationError(String message) {
        super(message);
    }
}
