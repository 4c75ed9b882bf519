package app.image.model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** A model's cache key and the fetcher of its data (Glide's LoadData). */
public class LoadData extends ModelLoader.LoadData {
    public LoadData(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
