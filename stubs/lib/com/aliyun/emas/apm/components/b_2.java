package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.EventHandler;
import com.aliyun.emas.apm.events.Publisher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Crash reporting SDK stand-in (the SDK is not served): the event bus. Each handler of an event's type is told of it on its own executor. */
public final class b_2 implements Publisher {
    private final Map<Class<?>, CopyOnWriteArrayList<Map.Entry<EventHandler, Executor>>> handlers = new ConcurrentHashMap<>();

    public void subscribe(Class<?> type, Executor executor, EventHandler handler) {
        handlers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(new java.util.AbstractMap.SimpleImmutableEntry<>(handler, executor));
    }

    @Override
    public void publish(Event event) {
        CopyOnWriteArrayList<Map.Entry<EventHandler, Executor>> entries = handlers.get(event.getType());
        if (entries != null) {
            for (Map.Entry<EventHandler, Executor> entry : entries) {
                entry.getValue().execute(() -> a(entry, event));
            }
        }
    }

    public static void a(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
