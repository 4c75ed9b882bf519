package loader;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import load.CacheKey;

/** A model's keys and the fetcher of its data (Glide's LoadData). */
public class LoadEntry extends ModelLoader.LoadData {
    public LoadEntry(CacheKey sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
