package app.result;

import androidx.activity.result.ActivityResultCallback;

/** A screen's callback for a result launched with the Activity Result API. */
public interface ResultCallback<O> extends ActivityResultCallback<O> {
}
