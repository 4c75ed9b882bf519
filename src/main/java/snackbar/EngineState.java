package snackbar;

/** The state of the engine that runs a load. */
public final class EngineState {
}
