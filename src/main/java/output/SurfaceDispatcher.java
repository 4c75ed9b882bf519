package output;

import java.util.HashMap;
import java.util.Map;

import surfacecontrol.OutputSurface;

/** Gives each output of a processor node the surface made for it (CameraX-like stand-in). */
public final class SurfaceDispatcher {
    public final Map<Object, OutputSurface> outputs = new HashMap<>();

    public void dispatch(OutputSurface surface, Map.Entry<?, ?> output) {
        outputs.put(output.getKey(), surface);
    }
}
