package cameraimpl;

import android.util.ArrayMap;

import java.util.HashSet;

/** The capture callbacks a camera control has, each with the executor it runs on (CameraX-like stand-in). */
public final class CallbackRegistry {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Object> executors = new ArrayMap<>();
}
