package androidx.core.widget;

/**
 * A core widget callback type the app's merged class (app.core3.TaggedHolder) declares without
 * any method of it (R8 kept the type, not the callback): nothing is called through it.
 */
public interface this__2 {
}
