package savedstate;

import androidx.lifecycle.public__2;
import androidx.lifecycle.static__2;
import androidx.lifecycle.super__2;

public final class StateObserver implements public__2 {

  public final SavedStateAttacher restarter;

  public StateObserver(final SavedStateAttacher restarter) {
    this.restarter = restarter;
  }

  @Override
  public final void case__3(
      final static__2 source,
      final super__2 event) {

    // Only ON_START and ON_STOP change started; other events leave it as it is.
    if (event == super__2.ON_START) {
      this.restarter.started = true;
    } else if (event == super__2.ON_STOP) {
      this.restarter.started = false;
    }
  }
}
