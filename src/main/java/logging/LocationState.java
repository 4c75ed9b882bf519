package logging;

/**
 * The state holder the location-based day/night helper (UpdateHelper kind 21) creates; nothing reads it yet.
 */
public final class LocationState {
}
