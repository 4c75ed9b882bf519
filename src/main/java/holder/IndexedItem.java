/*
 * Immutable pair of an item reference and its integer index.
 */
package holder;

import item.ItemRef;

public final class IndexedItem {
    public final int index;
    public final ItemRef item;

    /**
     * Arguments come item first, then index, which is the reverse of the field order.
     */
    public IndexedItem(ItemRef item, int index) {
        this.index = index;
        this.item = item;
    }
}
