package app.collections;

/**
 * Base for read-only collections; it adds nothing to CollectionBase.
 */
public abstract class AbstractReadOnlyCollection extends CollectionBase {
    public AbstractReadOnlyCollection() {
    }
}
