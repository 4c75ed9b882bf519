package app.camera;

/** Takes a result once it is there. */
public interface ResultConsumer {
    void accept(Object value);
}
