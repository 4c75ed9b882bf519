package app.navigation;

import com.google.android.material.navigation.catch__2;

/**
 * Adds no members; it only re-exports the library's catch__2 interface.
 */
public interface NavigationItemExtension extends catch__2 {
}
