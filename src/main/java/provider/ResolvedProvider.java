package provider;

/** Encodes source data of one class to the disk cache (load.ResolvedProvider). */
public interface ResolvedProvider extends load.ResolvedProvider {
}
