package surfacecontrol;

import common.SurfaceRequestInfo;

/** A surface processing step between the camera and its outputs (CameraX-like stand-in). */
public class ProcessorNode {
    /** What the node hands its input surface request to. */
    public interface SurfaceProcessor {
        void onInputSurface(SurfaceRequestInfo request);
    }

    public final SurfaceProcessor processor;
    public volatile boolean released;

    public ProcessorNode(SurfaceProcessor processor) {
        this.processor = processor;
    }

    public void release() {
        released = true;
    }
}
