package app.scan.options;

import app.barcode.MultiFormatReader;

import java.util.Map;

/**
 * How the camera scanner decodes its frames: the reader and its hints, the central square it
 * reads, and whether it also tries each frame with dark and light swapped.
 */
public final class ScanOptions {
    /** also try a frame inverted when it gave nothing */
    public boolean enabled;
    /** side of the central square decoded, as a share of the frame's shorter side */
    public float threshold;
    public Map hints;
    public MultiFormatReader reader;
}
