package app.configutil;

import app.cache4.TaskHolder;
import app.camera.AttributeResultAction;
import app.camera.ConfigPriority;
import app.camera.OptionsStore;
import app.components.CallbackAdapter;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The option lookups of a holder that reads its options from its configuration (getConfig): values
 * by option id, all at the optional priority (CameraX-like stand-in). A missing option is an
 * IllegalArgumentException, as in the camera library.
 */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    private static Map<String, Object> values(TaskHolder holder) {
        return ((OptionsStore) holder.getConfig()).values;
    }

    public static boolean contains(TaskHolder holder, AttributeResultAction key) {
        return values(holder).containsKey(key.id);
    }

    public static Object lookup(TaskHolder holder, AttributeResultAction key) {
        if (!contains(holder, key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values(holder).get(key.id);
    }

    /** The option's value, or defaultValue when the configuration does not have it. */
    public static Object put(TaskHolder holder, AttributeResultAction key, Object defaultValue) {
        return contains(holder, key) ? values(holder).get(key.id) : defaultValue;
    }

    public static ConfigPriority priorityOf(TaskHolder holder, AttributeResultAction key) {
        lookup(holder, key);
        return ConfigPriority.OPTIONAL;
    }

    public static Object lookupWithPriority(TaskHolder holder, AttributeResultAction key, ConfigPriority priority) {
        if (priority != priorityOf(holder, key)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + priority);
        }
        return lookup(holder, key);
    }

    public static Set prioritiesOf(TaskHolder holder, AttributeResultAction key) {
        return contains(holder, key) ? Collections.singleton(ConfigPriority.OPTIONAL) : Collections.emptySet();
    }

    /** The ids of the options the configuration holds. */
    public static Set keySet(TaskHolder holder) {
        return values(holder).keySet();
    }

    /** Options are fixed when the configuration is made; there is nothing to tell the callback later. */
    public static void register(TaskHolder holder, CallbackAdapter callback) {
    }
}
