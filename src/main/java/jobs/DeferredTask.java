package jobs;

/**
 * What AppHelper.shareToWeChat posts (kind 3) half a second after it opens the messenger app. Nothing in
 * the code says more about that kind, so running it changes nothing.
 */
public final class DeferredTask implements Runnable {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
