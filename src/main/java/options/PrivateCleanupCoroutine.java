package options;

/**
 * The priority an option value was set with (CameraX-like Config.OptionPriority).
 */
public enum PrivateCleanupCoroutine {
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
