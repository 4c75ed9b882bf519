package event;

/**
 * EventBus payload for MainActivity.onMainEvent: type names the action ("exit_app", "class_page" ...), param its
 * argument.
 */
public final class MainEvent {
    public final String type;
    public final String param;

    public MainEvent(String type, String param) {
        this.type = type;
        this.param = param;
    }
}
