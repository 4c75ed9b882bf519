package app.concurrent.resolver;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

/**
 * Completes a future made by CallbackToFutureAdapter; kind 11: the camera library's start for the provider
 * (owner), whose result is what callable returns.
 */
public final class ResolverTask implements CallbackToFutureAdapter.Resolver {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ResolverTask(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        try {
            completer.set(((Callable) target).call());
        } catch (Exception e) {
            completer.setException(e);
        }
        return "CameraX initialize";
    }
}
