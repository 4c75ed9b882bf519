package app.callback;

/** The answer of a two-button dialog under the name CameraSessionCallback takes it: action 1 confirms. */
public interface PasswordCallback {
    void onAction(int action, String text);
}
