/*
 * Serves as a hash key over three classes compared by identity: equals needs the same Class object
 * in each slot, and hashCode mixes their identity hashes, so keys of equal triples match.
 */
package keys;

/** A key made of three classes: model, data and resource. */
public class ClassTripleKey {
    public Class modelClass;
    public Class dataClass;
    public Class resourceClass;

    public ClassTripleKey() {
    }

    public ClassTripleKey(Class modelClass, Class dataClass, Class resourceClass) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) o;
        return modelClass == other.modelClass && dataClass == other.dataClass && resourceClass == other.resourceClass;
    }

    @Override
    public int hashCode() {
        // Computes 31*(31*h(model)+h(data))+h(resource), so swapping two classes changes the hash;
        // a null slot adds 0.
        return 31 * (31 * System.identityHashCode(modelClass) + System.identityHashCode(dataClass))
                + System.identityHashCode(resourceClass);
    }
}
