package entries;

/**
 * The resolution-strategy part of a resolution selector (ResourceEntry.secondary).
 */
public interface SourceEntry {
}
