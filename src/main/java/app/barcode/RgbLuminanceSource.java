package app.barcode;

import app.imaging.core.LuminanceSource;

import com.google.zxing.RGBLuminanceSource;

/**
 * The grey levels of ARGB pixels, as zxing's RGBLuminanceSource, which computes them.
 */
public final class RgbLuminanceSource extends LuminanceSource {
    public RgbLuminanceSource(int width, int height, int[] pixels) {
        super(new RGBLuminanceSource(width, height, pixels));
    }
}
