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

    /** zxing core's points, null ones kept */
    public static ResultPoint[] of(com.google.zxing.ResultPoint[] points) {
        ResultPoint[] result = new ResultPoint[points == null ? 0 : points.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = points[i] == null ? null : new ResultPoint(points[i].getX(), points[i].getY());
        }
        return result;
    }

    /** these points for zxing core */
    public static com.google.zxing.ResultPoint[] toZxing(ResultPoint[] points) {
        com.google.zxing.ResultPoint[] result = new com.google.zxing.ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = points[i] == null ? null : new com.google.zxing.ResultPoint(points[i].x, points[i].y);
        }
        return result;
    }
}
