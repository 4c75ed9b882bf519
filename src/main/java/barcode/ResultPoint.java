package barcode;

/**
 * A point of interest in an image, such as a finder pattern's centre, as zxing's ResultPoint,
 * whose coordinates its readers take from the fields.
 */
public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
