/*
 * Runs submitted tasks on one lazily created scheduled thread pool, shared by every instance
 * through a static field. The pool gets its threads from PriorityThreadFactory, which names each
 * thread from a shared counter and gives it the configured priority.
 */
package com.alibaba.sdk.android.tbrest;

import app.text.FragmentUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class RestSendExecutor {
    public final static AtomicInteger threadCount = new AtomicInteger();
    public static int threadPriority = 1;
    public Integer poolSize = 2;
    public static ScheduledExecutorService executor = null;

    /**
     * 执行任务
     */
    public synchronized void execute(Runnable runnable) {
        try {
            // Locks on the class rather than the instance because executor is static; the method's
            // own synchronized only orders calls made on one object.
            synchronized (RestSendExecutor.class) {
                if (executor == null) {
                    // poolSize and threadPriority are read only here, so changing them after the
                    // first task is submitted has no effect.
                    executor = Executors.newScheduledThreadPool(poolSize, new PriorityThreadFactory(threadPriority));
                }
            }
            executor.submit(runnable);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * 生成一个指定线程名的ThreadFactory
     */
    public static class PriorityThreadFactory implements ThreadFactory {

        private final int priority;


        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread newThread = new Thread(runnable, FragmentUtils.concatIntString(threadCount.getAndIncrement(), "RestSend:"));
            newThread.setPriority(priority);
            return newThread;
        }
    }
}
