package app.callback;

/**
 * The instance factory under the name ActionDispatcher implements it: createInstance is its construct.
 */
public interface ActionHandler extends InstanceFactory {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
