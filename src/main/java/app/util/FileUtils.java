package app.util;

import android.content.Context;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import java.nio.MappedByteBuffer;

/** File helpers of the font and camera code. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The font file a provider returned, mapped into memory; null when it cannot be opened. */
    public static MappedByteBuffer mapFile(Context context, FontsContractCompat.FontInfo font) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, font.getUri());
    }

    /** A state the caller relies on (the name is its callers'): false throws with the message. */
    public static void setFlag(boolean expected, String message) {
        if (!expected) {
            throw new IllegalStateException(message);
        }
    }
}
