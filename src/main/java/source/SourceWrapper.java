package source;

/** A decoded animation: its state holds the source its frames are read from. */
public class SourceWrapper<T> {
    public final State data;

    public SourceWrapper(Object byteSource) {
        this.data = new State(byteSource);
    }

    public static final class State {
        public final Object byteSource;

        public State(Object byteSource) {
            this.byteSource = byteSource;
        }
    }
}
