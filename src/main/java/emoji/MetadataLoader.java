package emoji;

import emojicallback.LoaderCallback;

/** Loads the emoji metadata and tells the callback (EmojiCompat.MetadataRepoLoader). */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
