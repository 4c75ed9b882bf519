package item;

/**
 * The item an IndexedItem pairs with its index; its callers read nothing from it.
 */
public class ItemRef {
}
