package L2;

/**
 * The coefficients of a projective transform, as zxing's PerspectiveTransform, read directly by the sampler:
 * x' = (if__3 x + try__3 y + goto__3) / d, y' = (for__3 x + case__3 y + this__3) / d,
 * d = new__3 x + else__2 y + break__3.
 */
public final class goto__2 {
    public float if__3;
    public float try__3;
    public float goto__3;
    public float for__3;
    public float case__3;
    public float this__3;
    public float new__3;
    public float else__2;
    public float break__3;
}
