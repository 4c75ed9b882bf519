package gif;

/** A decoded GIF: its state holds the frame loader that reads the GIF's bytes. */
public class SourceWrapper {
    public final State state;

    public SourceWrapper(Object frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        public final Object frameLoader;

        public State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
