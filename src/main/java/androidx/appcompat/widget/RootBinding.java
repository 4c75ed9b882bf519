package androidx.appcompat.widget;

/**
 * The view binding type (androidx.viewbinding.ViewBinding, moved into this package by the build)
 * that the app's toolbar binding implements; nothing reads its root through it.
 */
public interface RootBinding {
}
