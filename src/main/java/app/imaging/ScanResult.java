package app.imaging;

import java.util.List;

/**
 * What a symbol's decoder read, as zxing's DecoderResult: bytes, text, byte segments, level and
 * structured-append data, with the count of corrected errors and other metadata set afterwards.
 */
public final class ScanResult {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;
    public final int structuredAppendSequenceNumber;
    public final int structuredAppendParity;
    public final int symbologyModifier;
    public int errorsCorrected;
    public Object metadata;

    public ScanResult(byte[] rawBytes, String text, List byteSegments, String ecLevel, int structuredAppendSequenceNumber,
                      int structuredAppendParity, int symbologyModifier) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.structuredAppendSequenceNumber = structuredAppendSequenceNumber;
        this.structuredAppendParity = structuredAppendParity;
        this.symbologyModifier = symbologyModifier;
    }
}
