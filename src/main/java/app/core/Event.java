package app.core;

/** Something an EventListener is told about: a capture session, or the task holder of a request. */
public interface Event {
}
