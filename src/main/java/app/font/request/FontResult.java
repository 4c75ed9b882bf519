package app.font.request;

import androidx.core.provider.FontsContractCompat;

/** A font the font provider found for a request: statusCode its result code (0 ok), fontInfo the font. */
public class FontResult {
    public final int statusCode;
    public final FontsContractCompat.FontInfo fontInfo;

    public FontResult(FontsContractCompat.FontInfo fontInfo) {
        this.statusCode = fontInfo.getResultCode();
        this.fontInfo = fontInfo;
    }
}
