package app.imaging.core;

/**
 * The grey levels of an image, as zxing's LuminanceSource, with its size in fields as the
 * binarizers read it. The pixels come from the zxing core source it holds.
 */
public class LuminanceSource {
    public final int width;
    public final int height;
    public final com.google.zxing.LuminanceSource source;

    public LuminanceSource(com.google.zxing.LuminanceSource source) {
        this.source = source;
        this.width = source.getWidth();
        this.height = source.getHeight();
    }

    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
