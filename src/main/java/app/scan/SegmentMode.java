package app.scan;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * The modes of a QR code's data segments, in zxing's order, with the width of their character
 * count for versions 1-9, 10-26 and 27-40 as zxing's Mode gives them.
 */
public enum SegmentMode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION,
    FNC1_SECOND_POSITION, HANZI;

    public final int[] characterCountBits;

    SegmentMode() {
        Mode mode = Mode.valueOf(name());
        characterCountBits = new int[]{mode.getCharacterCountBits(Version.getVersionForNumber(1)),
                mode.getCharacterCountBits(Version.getVersionForNumber(10)),
                mode.getCharacterCountBits(Version.getVersionForNumber(27))};
    }
}
