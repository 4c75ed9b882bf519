package com.ixtalio.qzhuli.api;

import java.io.IOException;

import stub.BackendServer;
import stub.State;

/**
 * The stub back end for the api tests: started once per test class loader on a free loopback port,
 * with the app's setting (qzhuli.server) pointed at it before ApiUrls is first loaded.
 */
public final class StubBackend {
    public static State state;
    public static BackendServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            state = new State();
            server = new BackendServer(state).start(0);
        }
        // each Robolectric sandbox has its own server: the setting follows the one of the running test
        System.setProperty("qzhuli.server", server.url());
    }
}
