/*
 * Looks up each source key in the disk cache and starts a load on the first cached file that one
 * of its model loaders can handle. startNextLoad walks sourceKeys in order and, for each cached
 * file, walks that file's model loaders. The chosen loader and its key are kept in currentLoader
 * and currentKey so that the data-ready and failure callbacks can pass them on to the callback
 * repository. cancel stops only the fetcher of the current loader.
 */
package snackbar;

import load.CacheKey;
import loader.Handle;
import loader.LoadEntry;

import java.io.File;
import java.util.List;

public final class ResourceFileFetcher implements FetcherGenerator, com.bumptech.glide.load.data.DataFetcher.DataCallback {
    public final AttributeRepository callback;
    public volatile LoadEntry currentLoader;
    public CacheKey currentKey;
    public int modelLoaderIndex;
    public List modelLoaders;
    /**
     * Starts at -1 so the first advance in startNextLoad lands on index 0.
     */
    public int sourceIndex = -1;
    public final List sourceKeys;
    public final ResourceRegistry helper;

    public File currentFile;

    public ResourceFileFetcher(
            List list,
            ResourceRegistry helper,
            AttributeRepository callback) {
        this.sourceKeys = list;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        LoadEntry loader = this.currentLoader;
        if (loader != null) {
            loader.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // currentKey fills both key arguments, and the 3 is passed through unchanged, as it is in
        // onLoadFailed.
        this.callback.onDataFetcherReady(this.currentKey, data, this.currentLoader.fetcher, 3, this.currentKey);
    }

    @Override
    public final boolean startNextLoad() {
        while (true) {
            List list = this.modelLoaders;
            // When the loaders for the current file are used up, or none exist yet, the loop moves
            // to the next source key; running out of keys returns false.
            if (list == null || this.modelLoaderIndex >= list.size()) {
                int i = this.sourceIndex + 1;
                this.sourceIndex = i;
                if (i >= this.sourceKeys.size()) {
                    return false;
                }
                CacheKey key = (CacheKey) this.sourceKeys.get(this.sourceIndex);
                File file = this.helper.diskCacheProvider.getDiskCache().get(new CacheFileKey(key, this.helper.decodeKey));
                this.currentFile = file;
                // A cache miss leaves modelLoaders as it was, already exhausted or null, so the
                // next pass moves on to the following key.
                if (file != null) {
                    this.currentKey = key;
                    this.modelLoaders = this.helper.loadContext.getRegistry().getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            } else {
                this.currentLoader = null;
                boolean z = false;
                // Tries loaders one at a time, advancing the index before building, so a later
                // call resumes after the loader that was started; a loader counts only if it
                // builds load data and the helper has a load path for its data class.
                while (!z && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List list2 = this.modelLoaders;
                    int i2 = this.modelLoaderIndex;
                    this.modelLoaderIndex = i2 + 1;
                    this.currentLoader = ((Handle) list2.get(i2)).buildLoadData(this.currentFile, this.helper.transformation, this.helper.width, this.helper.resourceClass);
                    if (this.currentLoader != null && this.helper.getLoadPath(this.currentLoader.fetcher.getDataClass()) != null) {
                        this.currentLoader.fetcher.loadData(this.helper.throwOnMissing, this);
                        z = true;
                    }
                }
                // If every remaining loader for this file is rejected, false is returned here
                // without moving on to another source key.
                return z;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        this.callback.onDataFetcherFailed(this.currentKey, exception, this.currentLoader.fetcher, 3);
    }
}
