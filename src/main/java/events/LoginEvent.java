package events;

/**
 * EventBus payload posted once a login succeeds; the login screens close on it.
 */
public final class LoginEvent {
}
