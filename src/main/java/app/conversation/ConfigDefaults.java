package app.conversation;

public abstract class ConfigDefaults {
    public static final UpdateHelper defaultConfig;

    static {
        // Built once at class load; all readers share this one object.
        UpdateHelper updateHelper = new UpdateHelper(13, false);
        updateHelper.first = Boolean.FALSE;
        updateHelper.second = new Object();
        defaultConfig = updateHelper;
    }

    /** The log upload's state (ActionRunnable 1): first the busy flag, second its lock, third the caller's context. */
    public static final UpdateHelper updateHelper = defaultConfig;
}
