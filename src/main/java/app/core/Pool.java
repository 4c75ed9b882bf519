package app.core;

/** Keeps up to maxPoolSize instances handed back, for take to reuse (last in, first out). */
public class Pool {
    private final Object[] pool;
    private int size;

    public Pool(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }

    /** A pooled instance, or null when the pool is empty. */
    public Object take() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    /** Pools the instance; false when the pool is full. */
    public boolean offer(Object instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
