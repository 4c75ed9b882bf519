package app.auth;

/**
 * The answer of a two-button dialog: code 1 for the confirming button, 0 for the other, with the text
 * entered if the dialog has a field.
 */
public interface PasswordCallback {
    void onResult(int code, String message);
}
