package app.text.format;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera capture session as the merged callbacks use it (CameraX-like stand-in): lock guards the
 * surfaces it opened with and the completer of its opening; notifyChange / applyTheme are its state
 * callbacks (closed, configure failed), which each session kind answers.
 */
public abstract class ThemeListener {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> completer;
    public final List<Object> surfaces = new ArrayList<>();

    public void applySessions(List<?> sessions) {
        surfaces.clear();
        surfaces.addAll(sessions);
    }

    public abstract void notifyChange(ThemeListener session);

    public abstract void applyTheme(ThemeListener session);
}
