package usecase;

/** The camera can't take the use cases asked for. */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
