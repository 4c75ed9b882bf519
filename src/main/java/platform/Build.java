package platform;

import app.context.ContextHolder;

/**
 * The running app's files as the logging code reaches them: its log directory defaults under
 * getFilesPath().
 */
public final class Build {
    public static final Build appContext = new Build();

    public String getFilesPath() {
        return ContextHolder.context.getFilesDir().getAbsolutePath();
    }
}
