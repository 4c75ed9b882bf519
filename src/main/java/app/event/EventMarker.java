package app.event;

/** Records the moment a TaskRunner built with it completes its holder. */
public interface EventMarker {
}
