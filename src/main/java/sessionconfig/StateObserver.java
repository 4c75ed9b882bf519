package sessionconfig;

import androidx.lifecycle.Observer;

/** Observes a camera state LiveData and keeps the latest value (CameraX-like stand-in). */
public final class StateObserver implements Observer<Object> {
    public volatile Object latest;

    @Override
    public void onChanged(Object value) {
        latest = value;
    }
}
