package app.assistant;

/** Told when a watched on/off state (the network being connected) changes. */
public interface ActivateAssistantState {
    void onStateChanged(boolean state);
}
