package base;

/** Run on the main thread once a camera output is done with (its termination future completed). */
public interface ResultCallback extends Runnable {
}
