package app.picker;

import androidx.activity.result.ActivityResultCallback;

/**
 * A picker's result handler as the activity result API calls it: the result arrives in onResult.
 */
public interface PickerCallback extends ActivityResultCallback {
    void onResult(Object value);

    @Override
    default void onActivityResult(Object value) {
        onResult(value);
    }
}
