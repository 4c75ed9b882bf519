package app.assistant;

import app.state.StateHolder;

/**
 * Owns a watched state (DelayedTask type 1 writes the new value on the main thread; the holder's
 * target, an ActivateAssistantState, hears real changes).
 */
public class StateOwner {
    public final StateHolder state = new StateHolder();
}
