package com.aliyun.emas.apm.events;

/** Crash reporting SDK stand-in (the SDK is not served): something that happened, of a type, with its payload. */
public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
