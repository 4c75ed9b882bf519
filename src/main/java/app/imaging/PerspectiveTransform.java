/*
 * Computes the projective mapping between two quadrilaterals, as zxing does for sampling a
 * symbol's grid. quadrilateralToQuadrilateral builds the map from the unit square to each
 * quadrilateral. It inverts the source map up to scale with adjoint and multiplies, so the source
 * corners land on the destination corners.
 */
package app.imaging;

/**
 * A projective transform, as zxing's PerspectiveTransform, whose coefficients the grid sampler
 * reads from the fields:
 * x' = (a11 x + a21 y + a31) / d, y' = (a12 x + a22 y + a32) / d,
 * d = a13 x + a23 y + a33.
 */
public final class PerspectiveTransform {
    public final float a11;
    public final float a21;
    public final float a31;
    public final float a12;
    public final float a22;
    public final float a32;
    public final float a13;
    public final float a23;
    public final float a33;

    // zxing's a11 a21 a31 a12 a22 a32 a13 a23 a33
    private PerspectiveTransform(float a11, float a21, float a31, float a12, float a22, float a32, float a13, float a23, float a33) {
        this.a11 = a11;
        this.a21 = a21;
        this.a31 = a31;
        this.a12 = a12;
        this.a22 = a22;
        this.a32 = a32;
        this.a13 = a13;
        this.a23 = a23;
        this.a33 = a33;
    }

    /** The transform taking the quadrilateral (x0, y0) .. (x3, y3) onto (x0p, y0p) .. (x3p, y3p). */
    public static PerspectiveTransform quadrilateralToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2,
                                                                    float x3, float y3, float x0p, float y0p, float x1p, float y1p,
                                                                    float x2p, float y2p, float x3p, float y3p) {
        // The adjoint stands in for the inverse. It differs only by the determinant, a common
        // factor that the division by d cancels.
        PerspectiveTransform qToS = squareToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3).adjoint();
        // The source quad goes to the unit square, then the unit square goes to the destination
        // quad; times applies its argument first.
        return squareToQuadrilateral(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p).times(qToS);
    }

    private static PerspectiveTransform squareToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2,
                                                              float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        // Parallelogram corners need no perspective, so a13 and a23 are 0. For example, the square
        // (0,0), (1,0), (1,1), (0,1) gives a11 = 1, a21 = 0, a12 = 0, a22 = 1: the identity.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            // affine
            return new PerspectiveTransform(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        // This is zero when corners 1, 2 and 3 lie on one line; the divisions then give infinite
        // or NaN coefficients.
        float denominator = dx1 * dy2 - dx2 * dy1;
        float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
        // With these a13 and a23, the unit square's corners (0,0), (1,0), (1,1), (0,1) map onto
        // points 0 to 3 after dividing by d. For example, (1,0) gives (x1 - x0 + a13 x1 + x0) / (1
        // + a13) = x1.
        return new PerspectiveTransform(x1 - x0 + a13 * x1, x3 - x0 + a23 * x3, x0, y1 - y0 + a13 * y1, y3 - y0 + a23 * y3, y0,
                a13, a23, 1.0f);
    }

    private PerspectiveTransform adjoint() {
        // This is the transposed cofactor matrix, in the same field order.
        return new PerspectiveTransform(a22 * a33 - a23 * a32, a23 * a31 - a21 * a33, a21 * a32 - a22 * a31,
                a13 * a32 - a12 * a33, a11 * a33 - a13 * a31, a12 * a31 - a11 * a32,
                a12 * a23 - a13 * a22, a13 * a21 - a11 * a23, a11 * a22 - a12 * a21);
    }

    private PerspectiveTransform times(PerspectiveTransform o) {
        return new PerspectiveTransform(
                a11 * o.a11 + a21 * o.a12 + a31 * o.a13, a11 * o.a21 + a21 * o.a22 + a31 * o.a23,
                a11 * o.a31 + a21 * o.a32 + a31 * o.a33,
                a12 * o.a11 + a22 * o.a12 + a32 * o.a13, a12 * o.a21 + a22 * o.a22 + a32 * o.a23,
                a12 * o.a31 + a22 * o.a32 + a32 * o.a33,
                a13 * o.a11 + a23 * o.a12 + a33 * o.a13, a13 * o.a21 + a23 * o.a22 + a33 * o.a23,
                a13 * o.a31 + a23 * o.a32 + a33 * o.a33);
    }
}
