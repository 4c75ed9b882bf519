package entries;

import holder.IndexedItem;

/**
 * A resolution selector: its three parts, any of which may be unset (null).
 */
public final class ResourceEntry {
    public final EntryKey primary;
    public final SourceEntry secondary;
    public final IndexedItem item;

    public ResourceEntry(EntryKey primary, SourceEntry secondary, IndexedItem item) {
        this.primary = primary;
        this.secondary = secondary;
        this.item = item;
    }
}
