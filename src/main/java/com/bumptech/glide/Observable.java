package com.bumptech.glide;

import android.content.Context;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's own helpers that R8 moved into this package (not Glide): the random id of an upload,
 * the network check and joining coroutine contexts. The type also stands for the base of the
 * Rx-like observables (reactive.SubscribeOnObservable).
 */
public abstract class Observable {

    /** A random id for an upload's file name: 32 hex digits. */
    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecker.isNetworkAvailable(context);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Subscribes the observer (the Rx-like observables' subscribe). */
    public abstract void subscribe(observer.ConsumerWrapper observer);
}
