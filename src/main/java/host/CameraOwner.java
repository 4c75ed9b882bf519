package host;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner (an activity or fragment) a camera is bound to. */
public interface CameraOwner extends LifecycleOwner {
}
