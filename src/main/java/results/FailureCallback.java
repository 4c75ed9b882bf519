package results;

import android.view.View;

/** Dismisses a view the way a swipe would (the swipe-dismiss accessibility action); false when it may not be. */
public interface FailureCallback {
    boolean dismissView(View view);
}
