package listener;

/**
 * Told about the taps on the "me" tab's cards (MyAssistantLayout, AssistantCardLayout); the
 * layouts open their screens themselves.
 */
public interface CardClickListener {
    void onLoginClick();

    void onRegisterClick();

    void onCreateAssistantClick();

    void onProfileClick();
}
