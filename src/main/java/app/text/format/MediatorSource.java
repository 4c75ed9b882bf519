package app.text.format;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A source a MediatorLiveData listens to: if__3 is the source, for__3 gets its changes while the
 * mediator is active (plugged by if__3()).
 */
public final class MediatorSource implements Observer {
    public final LiveData if__3;
    public final Observer for__3;

    public MediatorSource(LiveData source, Observer observer) {
        this.if__3 = source;
        this.for__3 = observer;
    }

    public void if__3() {
        if__3.observeForever(this);
    }

    @Override
    public void onChanged(Object value) {
        for__3.onChanged(value);
    }
}
