/*
 * Fetches a content uri's data for Glide by choosing a real fetcher and handing the load to it.
 * loadData first asks the content resolver for the uri's "_data" path. A readable file goes to the
 * file loader, and anything else goes to the uri loader. The chosen fetcher is kept in delegate so
 * that cleanup and cancel, which may come from another thread, reach it.
 */
package app.image.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

import app.image.model.Handle;
import app.image.options.Frame;

/**
 * Fetches the data of a content uri: from the media file itself when the provider names a
 * readable one (the file loader), else through the uri (the uri loader).
 */
public final class UriFetcher implements DataFetcher {
    /** The column that holds a media item's file path. */
    public static final String[] sharedState = {"_data"};

    public final Context context;
    public final Handle uriLoader;
    public final Handle fileLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Frame options;
    public final Class dataClass;
    /**
     * Set by cancel. loadData checks it after publishing delegate, so a cancel that arrives before
     * delegate exists still takes effect.
     */
    public volatile boolean cancelled;
    public volatile DataFetcher delegate;

    public UriFetcher(Context context, Handle uriLoader, Handle fileLoader, Uri uri, int width, int height, Frame options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            ModelLoader.LoadData loadData = buildDelegate();
            // Neither loader gave load data, so the load fails through the callback instead of
            // throwing.
            if (loadData == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            delegate = loadData.fetcher;
            // A cancel that ran while delegate was still null could not reach it. This passes it
            // on and skips the load.
            if (cancelled) {
                cancel();
            } else {
                delegate.loadData(priority, callback);
            }
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }

    private ModelLoader.LoadData buildDelegate() {
        File file = mediaFile();
        if (file != null && file.canRead()) {
            return fileLoader.buildLoadData(file, width, height, options);
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    private File mediaFile() {
        try (Cursor cursor = context.getContentResolver().query(uri, sharedState, null, null, null)) {
            // A null cursor or no row means there is no file path, so the uri loader is used.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(sharedState[0]));
            // A null or empty path counts as none.
            return TextUtils.isEmpty(path) ? null : new File(path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void cleanup() {
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
