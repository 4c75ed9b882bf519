package entries;

/**
 * The aspect-ratio part of a resolution selector (ResourceEntry.primary).
 */
public interface EntryKey {
}
