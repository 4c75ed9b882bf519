package app.lifecycle;

/** The process camera provider (CameraX-like stand-in): its initialization runs under lock. */
public final class CameraProviderHolder {
    public final Object lock = new Object();
}
