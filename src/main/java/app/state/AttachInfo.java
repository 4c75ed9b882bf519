package app.state;

/** What a use case was attached with (CameraX-like stand-in). */
public final class AttachInfo {
    public final Object config;

    public AttachInfo(Object config) {
        this.config = config;
    }
}
