package app.password;

/**
 * The answer of a two-button dialog under the name the dialog listeners call: code 1 for the
 * confirming button, 0 for the other (and for a dismissal), with the text entered if the dialog has
 * a field.
 */
public interface PasswordCallback {
    void onPasswordResult(int code, String text);
}
