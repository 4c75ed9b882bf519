package com.ixtalio.qzhuli.ui.activity;

import com.ixtalio.qzhuli.api.StubBackend;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stub.State;

/** For the screen tests: a user logged in on the stub back end, and the wait for the app's IO work. */
final class Screens {
    private static int phones;

    /** A new user on the server, logged in through the app's own call. */
    static State.User logIn() {
        String phone = String.valueOf(13900000000L + (++phones));
        State.User user = StubBackend.state.addUser(phone, "user" + phones, "password1");
        StubBackend.logIn(phone, "password1");
        return user;
    }

    /** Runs the main looper until done holds (the app's IO work answers meanwhile), at most five seconds. */
    static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
