package app.barcode;

import app.imaging.core.LuminanceSource;

/**
 * A luminance source with dark and light swapped, as zxing's InvertedLuminanceSource: the picture
 * decoder tries it when a code printed light on dark gave nothing.
 */
public final class HybridBinarizerWrapper extends LuminanceSource {
    public HybridBinarizerWrapper(LuminanceSource source) {
        super(source.source.invert());
    }
}
