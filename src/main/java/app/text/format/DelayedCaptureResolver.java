package app.text.format;

import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future that completes once a capture's wait is over (CameraX-like stand-in: no capture result arrives here). */
public class DelayedCaptureResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final CaptureScheduler scheduler;
    public final long delayMillis;

    public DelayedCaptureResolver(CaptureScheduler scheduler, long delayMillis) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> completer.set(null), delayMillis);
        return "waitForCaptureResult";
    }
}
