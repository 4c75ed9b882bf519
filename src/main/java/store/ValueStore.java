package store;

/**
 * A config read by key (CameraX-like ReadableConfig), as FragmentUtils reads a target name from it.
 */
public interface ValueStore {
    /** The value; throws IllegalArgumentException when the option is not set. */
    Object get(Object key);

    Object getOrDefault(Object key, Object defaultValue);
}
