package app.push.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): its worker pool and the main-thread handler. */
public final class ThreadPools {
    public static final ExecutorService instance = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
