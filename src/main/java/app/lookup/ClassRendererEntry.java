/*
 * Immutable pair of a Class and a ClassRenderer, both public final fields set only in the
 * constructor.
 */
package app.lookup;

import provider.ClassRenderer;

public final class ClassRendererEntry {
    public final Class ownerClass;
    public final ClassRenderer renderer;

    public ClassRendererEntry(Class ownerClass, ClassRenderer renderer) {
        this.ownerClass = ownerClass;
        this.renderer = renderer;
    }
}
