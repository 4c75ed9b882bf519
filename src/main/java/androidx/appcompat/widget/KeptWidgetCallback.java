package androidx.appcompat.widget;

/**
 * An appcompat widget callback type the app's merged class (app.cache4.TaskHolder) declares without
 * any method of it (R8 kept the type, not the callback): nothing is called through it.
 */
public interface KeptWidgetCallback {
}
