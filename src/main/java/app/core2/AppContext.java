/*
 * Holds the running App and hands it out as Application, Context or App, and throws on those
 * getters until the initialized flag is set. getDirPath and getExternalDirPath read app directly,
 * without that check, to resolve the internal and external files directories.
 */
package app.core2;

import android.app.Application;
import android.os.Environment;

import app.engine.DecodeUtils;
import com.ixtalio.qzhuli.App;

import java.io.File;

public final class AppContext {
    public App app;
    public boolean initialized;
    public boolean debugMode;

    public final Application getApplication() {
        if (this.initialized) {
            return this.app;
        }
        throw new RuntimeException("没有初始化");
    }

    public final Application getContext() {
        return getApplication();
    }

    public final App getApp() {
        return (App) getApplication();
    }

    /** The app's files directory, under which the log writer keeps its "logs" folder (the log upload reads it). */
    public final String getDirPath() {
        return this.app.getFilesDir().getAbsolutePath();
    }

    /**
     * Falls back to a package-named folder on shared external storage when the app-specific
     * directory is unavailable. It creates the folder if missing and returns the path with a
     * separator appended.
     */
    public final String getExternalDirPath() {
        File root = this.app.getExternalFilesDir(null);
        if (root == null) {
            root = new File(Environment.getExternalStorageDirectory(), "com.ixtalio.qzhuli");
        }
        String path = root.getAbsolutePath();
        String path2 = DecodeUtils.newBuilder(path).append(File.separator).toString();
        File dir = new File(path2);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path2;
    }
}
