package app.camera;

/** How firmly a configuration option's value is set, strongest first. */
public enum ConfigPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
