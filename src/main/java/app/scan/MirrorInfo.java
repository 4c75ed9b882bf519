package app.scan;

/**
 * Metadata of a QR code that was read mirrored, as zxing's QRCodeDecoderMetaData.
 */
public final class MirrorInfo {
    public final boolean mirrored = true;
}
