package app.cache4;

import java.util.concurrent.CountDownLatch;

/** A result handed over once, to a thread that waits for it. */
public class ResultSignal {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Object result;

    public void complete(Boolean result) {
        this.result = result;
        latch.countDown();
    }

    public Object await() throws InterruptedException {
        latch.await();
        return result;
    }
}
