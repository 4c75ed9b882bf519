package o1;

import android.media.MediaMetadataRetriever;

/** Points a metadata retriever at the source of a video (Glide keeps its own one package-private). */
public interface while__2 {
    void while__3(MediaMetadataRetriever retriever, Object source);
}
