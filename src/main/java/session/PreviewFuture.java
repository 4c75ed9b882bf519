package session;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** A built preview session config: its request template, its output size, the outputs it draws into and its error listeners. */
public final class PreviewFuture {
    public final int template;
    public final Size size;
    public final List<Output> outputs;
    public final List<Object> listeners;

    public PreviewFuture(int template, Size size, List<Output> outputs, List<Object> listeners) {
        this.template = template;
        this.size = size;
        this.outputs = new ArrayList<>(outputs);
        this.listeners = new ArrayList<>(listeners);
    }
}
