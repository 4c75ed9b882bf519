package com.aliyun.emas.apm.events;

/** Crash reporting SDK stand-in (the SDK is not served): hands an event to its subscribers. */
public interface Publisher {
    void publish(Event<?> event);
}
