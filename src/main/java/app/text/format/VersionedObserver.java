package app.text.format;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Kind 0: hands each value of a source on to the mediator that observes it.
 */
public final class VersionedObserver implements Observer {
    public final int kind;
    public final Object owner;

    public VersionedObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ((MutableLiveData) owner).setValue(value);
    }
}
