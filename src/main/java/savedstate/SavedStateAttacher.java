/*
 * Ties a SavedStateOwner's restore step to its lifecycle. attach() must run once, while the owner
 * is still INITIALIZED. It invokes the restore callback and then registers a StateObserver, which
 * keeps the started flag in line with start and stop events.
 */
package savedstate;

import app.camera.capture.ApiService;

import stateowner.RestoreCallback;
import stateowner.SavedStateOwner;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {

  public final ApiService buffer = new ApiService(5);

  public final LinkedHashMap providers = new LinkedHashMap();

  public final SavedStateOwner owner;

  public final RestoreCallback restoreCallback;

  public Bundle restoredState;

  public boolean attached;

  public boolean started = true;

  public boolean pendingRestore;

  public SavedStateAttacher(
      final SavedStateOwner owner,
      final RestoreCallback restoreCallback) {

    this.owner = owner;
    this.restoreCallback = restoreCallback;
  }

  public final void attach() {

    final LifecycleOwner source = this.owner;
    // Attaching after the owner has left INITIALIZED throws; a second attach throws because
    // attached is already true.
    if (source.getLifecycle().getCurrentState() !=
        Lifecycle.State.INITIALIZED) {

      throw new IllegalStateException(
          "Restarter must be created only during owner's initialization " +
              "stage"
      );
    }
    if (this.attached) {
      throw new IllegalStateException(
          "SavedStateRegistry was already attached."
      );
    }
    // The callback runs before the observer is added, so it sees started still at its initial
    // true.
    this.restoreCallback.invoke();
    source.getLifecycle().addObserver(new StateObserver(this));
    this.attached = true;
  }
}
