package preview;

/** Gives the camera a surface to draw a preview on. */
public interface SurfaceProvider {
    void drawToSurface(SurfaceRequest request);
}
