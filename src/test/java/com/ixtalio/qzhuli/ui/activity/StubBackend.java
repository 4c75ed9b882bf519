package com.ixtalio.qzhuli.ui.activity;

import com.ixtalio.common.bean.UserInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.teen.Accounts;
import stub.BackendServer;
import stub.State;

/**
 * The stub back end for the screen tests: one per test JVM on a free loopback port (the app reads its
 * URLs once, into static fields), and a user logged in on the app the way the login screen leaves it.
 */
final class StubBackend {
    static State state;
    static BackendServer server;
    private static int phones;

    static synchronized State start() {
        if (server == null) {
            state = new State();
            try {
                server = new BackendServer(state).start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("qzhuli.server", server.url());
        }
        return state;
    }

    /** A new user on the server, saved as the app's account. */
    static State.User logIn() {
        start();
        String phone = String.valueOf(13900000000L + (++phones));
        State.User user = state.addUser(phone, "user" + phones, "password1");
        user.token = state.newToken();
        Accounts.account.saveUserInfo(new UserInfo(user.token, phone, user.nickname, user.uid, String.valueOf(user.id), user.cid));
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
