package app.camera.size;

import android.util.Size;

import app.camera.ratio.AspectRatio;

/** The preview and analysis sizes a scanner picked for the screen. */
public final class ItemRef {
    public int shortSide;
    public int longSide;
    public AspectRatio ratio;
    public Size previewSize;
    public Size analysisSize;
}
