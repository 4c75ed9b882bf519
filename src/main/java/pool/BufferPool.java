package pool;

import java.util.concurrent.atomic.AtomicReference;

/** The scratch buffer that byte copies share. */
public final class BufferPool {
    public static final AtomicReference sharedBuffer = new AtomicReference();
}
