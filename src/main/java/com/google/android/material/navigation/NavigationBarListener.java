package com.google.android.material.navigation;

/**
 * A navigation bar listener type the app's merged classes declare without any method of it
 * (R8 kept the type, not the callback): nothing is called through it.
 * ComplaintImageHandler implements it.
 */
public interface NavigationBarListener {
}
