package app.result;

/** A result a ResultConsumer is given (CameraX-like stand-in). */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
