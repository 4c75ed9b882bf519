package app.auth;

/**
 * The answer of a two-button dialog: code 1 for the confirming button, 0 for the other, with the text
 * entered if the dialog has a field. Implementations take it under one of two names (DispatchListener
 * and the dialog listeners that call it say onPermissionResult); each hands on to the other.
 */
public interface PasswordCallback {
    default void onResult(int code, String message) {
        onPermissionResult(code, message);
    }

    default void onPermissionResult(int code, String message) {
        onResult(code, message);
    }
}
