package app.navigation;

import com.google.android.material.navigation.class__2;

/**
 * Adds no members; it only re-exports the library's class__2 interface.
 */
public interface NavigationMenuExtension extends class__2 {
}
