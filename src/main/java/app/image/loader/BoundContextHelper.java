/*
 * A Task subclass that only passes its context and class to Task.
 */
package app.image.loader;

public final class BoundContextHelper extends app.task.Task {
    public BoundContextHelper(android.content.Context context, java.lang.Class cls) {
        super(context, cls);
    }
}
