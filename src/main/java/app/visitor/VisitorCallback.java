package app.visitor;

/**
 * The answer of a two-button dialog: 1 for the confirming button, 0 for the other.
 */
public interface VisitorCallback {
    void onPermissionResult(int code, String message);
}
