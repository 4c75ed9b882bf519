package app.imaging;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

/**
 * The character sets the QR byte-segment parser guesses between, as zxing's StringUtils has them.
 */
public final class ParserSettings {
    public static final Charset defaultEncoding = Charset.defaultCharset();
    /** null where the platform lacks Shift_JIS */
    public static final Charset kanjiCharset = StringUtils.SHIFT_JIS_CHARSET;
    /** null where the platform lacks GB2312 */
    public static final Charset gb2312Charset = StringUtils.GB2312_CHARSET;
    /** a platform that defaults to a Japanese charset takes double-byte text without looking for runs */
    public static final boolean strictDetection = defaultEncoding.equals(kanjiCharset)
            || "EUC-JP".equals(defaultEncoding.name());

    private ParserSettings() {
    }
}
