package app.engine;

import session.Output;

/**
 * A camera output pipeline (CameraX-like stand-in): its output surface, and start, which TaskRunner
 * kind 16 runs; each pipeline starts in its own way.
 */
public abstract class Engine {
    public Output output;

    public abstract void start();
}
