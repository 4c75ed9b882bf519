package flow;

/**
 * Base of the state holders; NULL_VALUE stands for a null state, so a state is never null itself.
 */
public abstract class BaseSlot {
    public static final Object NULL_VALUE = new Object();
}
