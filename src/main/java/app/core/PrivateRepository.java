package app.core;

import app.camera.ManagedSurface;

/** A camera session was asked to open with a surface that is already closed. */
public final class PrivateRepository extends Exception {
    public final ManagedSurface surface;

    public PrivateRepository(String message, ManagedSurface surface) {
        super(message);
        this.surface = surface;
    }
}
