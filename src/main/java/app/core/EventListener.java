package app.core;

/** Hears about sessions and requests as CallbackAdapter forwards them. */
public interface EventListener {
    void onEvent(Event event);
}
