package load;

/** Encodes source data of one class to the disk cache. */
public interface ResolvedProvider {
}
