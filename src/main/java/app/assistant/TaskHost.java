package app.assistant;

/** Hands a new state to its handler (DelayedTask types other than 0 and 1). */
public class TaskHost {
    public StateHandler handler;

    public interface StateHandler {
        void handle(boolean state);
    }
}
