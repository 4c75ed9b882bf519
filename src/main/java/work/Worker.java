package work;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import app.databinding.CameraRegistry;

import java.util.ArrayList;
import java.util.Map;

/**
 * Kind 0: what a saved-state handle (CameraRegistry's state map role) writes when its owner saves its
 * state: the keys and values of its map, in order.
 */
public final class Worker implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public Worker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        Map states = (Map) ((CameraRegistry) target).states;
        ArrayList keys = new ArrayList(states.size());
        ArrayList values = new ArrayList(states.size());
        for (Object entry : states.entrySet()) {
            keys.add(((Map.Entry) entry).getKey());
            values.add(((Map.Entry) entry).getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
