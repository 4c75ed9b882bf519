package app.core;

/** The input a CoreProcessor works on (CameraX-like stand-in). */
public final class CoreInput {
    public final Object value;

    public CoreInput(Object value) {
        this.value = value;
    }
}
