package model;

/**
 * The camera compatibility id of a config (CameraX-like Identifier); DEFAULT when none is set.
 */
public final class ConfigValue {
    public static final ConfigValue DEFAULT = new ConfigValue(new Object());

    public final Object value;

    public ConfigValue(Object value) {
        this.value = value;
    }
}
