package app.navigation;

import com.google.android.material.navigation.NavigationMenuListener;

/**
 * Adds no members; it only re-exports the library's NavigationMenuListener interface.
 */
public interface NavigationMenuExtension extends NavigationMenuListener {
}
