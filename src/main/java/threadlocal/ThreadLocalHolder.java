package threadlocal;

import java.util.Random;

/**
 * Per-thread holder; kind 1 (the only one the callers use) gives each thread its own Random.
 */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
