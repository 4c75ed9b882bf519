package app.callback;

import java.io.File;

/** The file a config cache is kept in. */
public class CacheFile {
    public final String path;

    public CacheFile(String path) {
        this.path = path;
    }

    public static void delete(File file) {
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }
}
