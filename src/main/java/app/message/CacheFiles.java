package app.message;

import java.io.File;

/** The file cache as its DiskCache sees it (MappedStoreHolder). */
public abstract class CacheFiles extends MappedStoreHolder {
    public CacheFiles(File directory) {
        super(directory);
    }
}
