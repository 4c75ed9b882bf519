package com.google.android.material.navigation;

/**
 * A navigation bar listener type the app's merged classes declare without any method of it
 * (R8 kept the type, not the callback): nothing is called through it.
 * app.navigation.NavigationItemExtension re-exports it.
 */
public interface NavigationItemListener {
}
