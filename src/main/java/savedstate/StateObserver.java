/*
 * Observes the owner's lifecycle and keeps the attacher's started flag in step: true after
 * ON_START, false after ON_STOP.
 */
package savedstate;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class StateObserver implements LifecycleEventObserver {

  public final SavedStateAttacher restarter;

  public StateObserver(final SavedStateAttacher restarter) {
    this.restarter = restarter;
  }

  @Override
  public final void onStateChanged(
      final LifecycleOwner source,
      final Lifecycle.Event event) {

    // All other events leave started unchanged.
    if (event == Lifecycle.Event.ON_START) {
      this.restarter.started = true;
    } else if (event == Lifecycle.Event.ON_STOP) {
      this.restarter.started = false;
    }
  }
}
