package com.google.android.material.navigation;

/**
 * A static helper the build moved into this package, which the IM client calls before it creates its
 * notification channel (API 26+). Nothing needs setting up first on this host, so it has no work.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void ensureInitialized() {
    }
}
