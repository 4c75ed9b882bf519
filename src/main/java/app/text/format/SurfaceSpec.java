package app.text.format;

/** What a preview surface is made for: its pixel format (CameraX-like stand-in). */
public class SurfaceSpec {
    public int format = 34;
}
