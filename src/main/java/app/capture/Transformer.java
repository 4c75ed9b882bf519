package app.capture;

import app.camera.ExecutorHolder;
import app.concurrent.Builder;
import app.futures.Result;
import app.work.Worker;

/**
 * The async step of the camera provider's initialization (CallbackAdapter kind 11, CameraX-like
 * stand-in): the camera of the executor holder is ready once it is asked for, so the step succeeds.
 */
public final class Transformer implements Worker {
    public final int kind;
    public final ExecutorHolder holder;

    public Transformer(int kind, ExecutorHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Builder apply(Object input) {
        return Result.SUCCESS;
    }
}
