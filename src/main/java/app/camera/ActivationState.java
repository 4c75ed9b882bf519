package app.camera;

/**
 * Whether a camera control is active (CameraX-like stand-in). Work asked for while inactive is
 * marked pending and run by holder on activation; completer is the outstanding request, failed on
 * deactivation.
 */
public final class ActivationState {
    public boolean active;
    public boolean pending;
    public Object holder;
    public Object completer;
}
