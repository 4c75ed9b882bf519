package app.text.format;

/** Something held open that must be released once, whatever happens (a merged runnable's default role). */
public abstract class SafeReleaser {
    private boolean released;

    public static void release(SafeReleaser releaser) {
        synchronized (releaser) {
            if (releaser.released) {
                return;
            }
            releaser.released = true;
        }
        releaser.onRelease();
    }

    protected abstract void onRelease();
}
