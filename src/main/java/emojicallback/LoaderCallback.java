package emojicallback;

/** Told how loading the emoji metadata ended (EmojiCompat.MetadataRepoLoaderCallback). */
public abstract class LoaderCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
