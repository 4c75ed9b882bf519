package registry;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import app.text.format.SurfaceSpec;
import base.OutputDefaults;
import session.Output;
import session.PreviewFuture;

/** Builds a preview session config (CameraX-like stand-in): its request template (state.count), outputs and error listeners. */
public final class Sink {
    public final SurfaceSpec spec;
    public final Size size;
    public final State state = new State();
    public final List<Output> outputs = new ArrayList<>();
    public final List<OutputDefaults> modes = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();

    private Sink(SurfaceSpec spec, Size size) {
        this.spec = spec;
        this.size = size;
    }

    public static Sink create(SurfaceSpec spec, Size size) {
        return new Sink(spec, size);
    }

    /** The repeating request: count is its template (1, preview). */
    public static final class State {
        public int count;
    }

    public void attach(Output output, OutputDefaults mode) {
        outputs.add(output);
        modes.add(mode);
    }

    public PreviewFuture build() {
        return new PreviewFuture(state.count, size, outputs, listeners);
    }
}
