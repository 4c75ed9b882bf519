package o1;

import android.media.MediaMetadataRetriever;

/** Points a metadata retriever at the source of a video (Glide keeps its own one package-private). */
public interface RetrieverInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object source);
}
