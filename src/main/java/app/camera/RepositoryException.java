package app.camera;

/** The camera repository could not be set up. */
public class RepositoryException extends Exception {
    public RepositoryException(Throwable cause) {
        super(cause);
    }
}
