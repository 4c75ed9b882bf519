/*
 * Wraps one owner's use-case group and tracks whether it is stopped. stop detaches the group and
 * resume reattaches it, each only when the state changes, so repeated calls do nothing. Both
 * methods are synchronized, so a stop and a resume cannot interleave.
 */
package cameralifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import host.CameraOwner;
import usecase.CameraException;
import usecase.UseCaseGroup;

/** A camera whose use cases run while its lifecycle owner is started (CameraX-like stand-in). */
public final class ManagedCamera {
    public final CameraOwner owner;
    public final UseCaseGroup group;
    /**
     * Starts false: a new camera counts as running, so resume does nothing until a stop has
     * happened.
     */
    private boolean stopped;

    public ManagedCamera(CameraOwner owner, UseCaseGroup group) {
        this.owner = owner;
        this.group = group;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public ArrayList<Object> getUseCases() {
        return group.getUseCases();
    }

    public void updateUseCases(List<?> useCases) throws CameraException {
        group.addUseCases(useCases);
    }

    public synchronized void stop() {
        if (!stopped) {
            group.detach();
            stopped = true;
        }
    }

    public synchronized void resume() {
        if (stopped) {
            group.attach();
            stopped = false;
        }
    }
}
