package o1;

import android.media.MediaExtractor;

import java.io.IOException;

/** Points a media extractor at the source of a video (Glide keeps its own one package-private). */
public interface ExtractorInitializer {
    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;
}
