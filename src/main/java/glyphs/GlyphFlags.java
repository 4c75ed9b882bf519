package glyphs;

import android.os.Build;

/** The platform level the glyph check runs on (Paint.hasGlyph exists from API 23). */
public final class GlyphFlags {
    public static final int mode = Build.VERSION.SDK_INT;

    private GlyphFlags() {
    }
}
