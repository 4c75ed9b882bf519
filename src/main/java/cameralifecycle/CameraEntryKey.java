/*
 * A value key that pairs a lifecycle owner with a camera id. Two keys are equal when both parts
 * are equal, and the hash combines both.
 */
package cameralifecycle;

import androidx.lifecycle.LifecycleOwner;

import usecase.CameraIdentifier;

/** One camera of one lifecycle owner: the key of a ManagedCamera. */
public final class CameraEntryKey {
    public final LifecycleOwner owner;
    public final CameraIdentifier cameraId;

    public CameraEntryKey(LifecycleOwner owner, CameraIdentifier cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraEntryKey)) {
            return false;
        }
        CameraEntryKey other = (CameraEntryKey) o;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return other.owner.equals(owner) && other.cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() * 31 + cameraId.hashCode();
    }
}
