package support;

/**
 * Holds the address picker's dialog for its cancel button.
 */
public final class PrivateSyncCoroutine {
    public final Object dialog;

    public PrivateSyncCoroutine(Object dialog) {
        this.dialog = dialog;
    }
}
