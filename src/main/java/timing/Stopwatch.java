package timing;

/** Measures how long a check takes. */
public class Stopwatch {
    private long startNanos;

    public Stopwatch start() {
        startNanos = System.nanoTime();
        return this;
    }

    public long elapsedMillis() {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
