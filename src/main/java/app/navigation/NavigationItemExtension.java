package app.navigation;

import com.google.android.material.navigation.NavigationItemListener;

/**
 * Adds no members; it only re-exports the library's NavigationItemListener interface.
 */
public interface NavigationItemExtension extends NavigationItemListener {
}
