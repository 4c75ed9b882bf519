package factory;

/** An object that a pool hands out and takes back: its state says whether it is in the pool now. */
public interface Poolable {
    State getState();

    final class State {
        public volatile boolean inPool;
    }
}
