package app.imaging;

/**
 * A projective transform, as zxing's PerspectiveTransform, whose coefficients the grid sampler
 * reads from the fields:
 * x' = (if__3 x + try__3 y + goto__3) / d, y' = (for__3 x + case__3 y + this__3) / d,
 * d = new__3 x + else__2 y + break__3.
 */
public final class PerspectiveTransform {
    public final float if__3;
    public final float try__3;
    public final float goto__3;
    public final float for__3;
    public final float case__3;
    public final float this__3;
    public final float new__3;
    public final float else__2;
    public final float break__3;

    // zxing's a11 a21 a31 a12 a22 a32 a13 a23 a33
    private PerspectiveTransform(float a11, float a21, float a31, float a12, float a22, float a32, float a13, float a23, float a33) {
        this.if__3 = a11;
        this.try__3 = a21;
        this.goto__3 = a31;
        this.for__3 = a12;
        this.case__3 = a22;
        this.this__3 = a32;
        this.new__3 = a13;
        this.else__2 = a23;
        this.break__3 = a33;
    }

    /** The transform taking the quadrilateral (x0, y0) .. (x3, y3) onto (x0p, y0p) .. (x3p, y3p). */
    public static PerspectiveTransform quadrilateralToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2,
                                                                    float x3, float y3, float x0p, float y0p, float x1p, float y1p,
                                                                    float x2p, float y2p, float x3p, float y3p) {
        PerspectiveTransform qToS = squareToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3).adjoint();
        return squareToQuadrilateral(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p).times(qToS);
    }

    private static PerspectiveTransform squareToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2,
                                                              float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        if (dx3 == 0.0f && dy3 == 0.0f) {
            // affine
            return new PerspectiveTransform(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float denominator = dx1 * dy2 - dx2 * dy1;
        float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
        return new PerspectiveTransform(x1 - x0 + a13 * x1, x3 - x0 + a23 * x3, x0, y1 - y0 + a13 * y1, y3 - y0 + a23 * y3, y0,
                a13, a23, 1.0f);
    }

    private PerspectiveTransform adjoint() {
        float a11 = if__3, a21 = try__3, a31 = goto__3, a12 = for__3, a22 = case__3, a32 = this__3, a13 = new__3, a23 = else__2, a33 = break__3;
        return new PerspectiveTransform(a22 * a33 - a23 * a32, a23 * a31 - a21 * a33, a21 * a32 - a22 * a31,
                a13 * a32 - a12 * a33, a11 * a33 - a13 * a31, a12 * a31 - a11 * a32,
                a12 * a23 - a13 * a22, a13 * a21 - a11 * a23, a11 * a22 - a12 * a21);
    }

    private PerspectiveTransform times(PerspectiveTransform o) {
        float a11 = if__3, a21 = try__3, a31 = goto__3, a12 = for__3, a22 = case__3, a32 = this__3, a13 = new__3, a23 = else__2, a33 = break__3;
        return new PerspectiveTransform(
                a11 * o.if__3 + a21 * o.for__3 + a31 * o.new__3, a11 * o.try__3 + a21 * o.case__3 + a31 * o.else__2,
                a11 * o.goto__3 + a21 * o.this__3 + a31 * o.break__3,
                a12 * o.if__3 + a22 * o.for__3 + a32 * o.new__3, a12 * o.try__3 + a22 * o.case__3 + a32 * o.else__2,
                a12 * o.goto__3 + a22 * o.this__3 + a32 * o.break__3,
                a13 * o.if__3 + a23 * o.for__3 + a33 * o.new__3, a13 * o.try__3 + a23 * o.case__3 + a33 * o.else__2,
                a13 * o.goto__3 + a23 * o.this__3 + a33 * o.break__3);
    }
}
