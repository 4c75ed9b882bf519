package snackbar;

import com.bumptech.glide.load.data.DataFetcher;

import load.CacheKey;

/** Told when a fetcher has the data of a load, or failed to get it. */
public interface AttributeRepository {
    void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, int dataSource, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey attemptedKey, Exception exception, DataFetcher fetcher, int dataSource);
}
