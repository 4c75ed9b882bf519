package app.graphics;

import app.util.ViewFinder;

/** The typeface maker fonts from a provider are built with (TypefaceCompat's, on ViewFinder). */
public final class TypefaceHolder {
    public static final ViewFinder compat = new ViewFinder();

    private TypefaceHolder() {
    }
}
