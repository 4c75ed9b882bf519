package app.callback;

import java.util.ArrayList;

/**
 * Receives a list once it is ready.
 */
public interface ListCallback<T> {
    void onListReady(ArrayList<?> value);
}
