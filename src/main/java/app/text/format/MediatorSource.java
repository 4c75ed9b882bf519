package app.text.format;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A source a MediatorLiveData listens to: observer gets the changes of source while the mediator
 * is active (plugged by plug()).
 */
public final class MediatorSource implements Observer {
    public final LiveData source;
    public final Observer observer;

    public MediatorSource(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    public void plug() {
        source.observeForever(this);
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
