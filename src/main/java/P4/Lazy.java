package P4;

/**
 * Marker interface with no members; SynchronizedLazyImpl implements it.
 */
public interface Lazy {

}
