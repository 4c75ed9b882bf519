package app.collections;

import kotlin.collections.AbstractCollection;

/**
 * Base for read-only collections; it adds nothing to AbstractCollection.
 */
public abstract class AbstractReadOnlyCollection extends AbstractCollection {
    public AbstractReadOnlyCollection() {
    }
}
