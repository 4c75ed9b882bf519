package app.callback;

/**
 * The instance factory under the name MessageDispatcher implements it: constructValue is its construct.
 */
public interface InstanceSupplier extends InstanceFactory {
    Object constructValue();

    @Override
    default Object construct() {
        return constructValue();
    }
}
