package app.async;

/**
 * Work that TaskRunner kind 23 hands to process(); the app posts no runner of that kind, so it only
 * runs what a subclass does.
 */
public abstract class ClassAction {
    protected abstract void run();

    public static void process(ClassAction action) {
        action.run();
    }
}
