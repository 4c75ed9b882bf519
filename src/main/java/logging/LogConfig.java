package logging;

/**
 * The developer screen's log switch as the running app holds it (the stored copy is "11_log").
 */
public final class LogConfig {
    public static final LogConfig INSTANCE = new LogConfig();

    public volatile boolean enabled;
}
