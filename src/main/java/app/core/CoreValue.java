package app.core;

/** A value a ResultConsumer is given (CameraX-like stand-in). */
public final class CoreValue {
    public final Object value;

    public CoreValue(Object value) {
        this.value = value;
    }
}
