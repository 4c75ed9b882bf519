package app.camera.ratio;

/** The preview aspect ratios a camera offers. */
public enum AspectRatio {
    RATIO_4_3,
    RATIO_16_9
}
