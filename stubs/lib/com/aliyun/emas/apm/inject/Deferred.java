package com.aliyun.emas.apm.inject;

/** Crash reporting SDK stand-in (the SDK is not served): a component that may become available later. */
public interface Deferred<T> {
    /** Told of the component's provider once there is one. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
