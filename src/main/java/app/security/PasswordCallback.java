package app.security;

/**
 * The answer of a two-button dialog under the name TypedCallbacks implements: the action clicked
 * (1 for the positive button) and its text.
 */
public interface PasswordCallback {
    void onActionClicked(int action, String payload);
}
