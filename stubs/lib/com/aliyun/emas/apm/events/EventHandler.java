package com.aliyun.emas.apm.events;

/** Crash reporting SDK stand-in (the SDK is not served): told of the events of the type it subscribed to. */
public interface EventHandler<T> {
    void handle(Event<T> event);
}
