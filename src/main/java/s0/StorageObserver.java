package s0;

/** An observer that a storage can be asked to notify. */
public interface StorageObserver {
}
