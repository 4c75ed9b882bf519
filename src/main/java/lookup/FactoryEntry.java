package lookup;

import factories.ResourceFactory;

/** A factory for data of one class. */
public final class FactoryEntry {
    public final Class dataClass;
    public final ResourceFactory factory;

    public FactoryEntry(Class dataClass, ResourceFactory factory) {
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
