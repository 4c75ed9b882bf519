package app.event;

/**
 * EventBus payload posted when the logged-in account is replaced.
 */
public final class UserChangedEvent {
}
