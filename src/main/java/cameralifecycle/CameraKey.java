package cameralifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Set;

import app.databinding.CameraRegistry;

/**
 * One lifecycle owner's entry in the camera registry, and its lifecycle observer: its cameras run
 * while it is started, stop when it stops, and are dropped from the registry when it is destroyed.
 */
public final class CameraKey implements DefaultLifecycleObserver {
    public final LifecycleOwner owner;
    public final CameraRegistry registry;

    public CameraKey(LifecycleOwner owner, CameraRegistry registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @Override
    public void onStart(LifecycleOwner source) {
        registry.activateCamera(source);
    }

    @Override
    public void onStop(LifecycleOwner source) {
        registry.removeCamera(source);
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
        synchronized (registry.states) {
            registry.removeCamera(source);
            Set entries = (Set) ((HashMap) registry.cameraKeys).remove(this);
            if (entries != null) {
                for (Object entry : entries) {
                    ((HashMap) registry.cameras).remove(entry);
                }
            }
        }
        source.getLifecycle().removeObserver(this);
    }
}
