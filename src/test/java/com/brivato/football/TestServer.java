package com.brivato.football;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The app's backend for tests: the stand-in server of stubs/stubserver, started once on a free loopback port,
 * with the system property api.base.url (read by http/RetrofitUtils) pointing at it.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** The running server with its state reset to the seed (call it in each test's setup). */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        } else {
            server.reset();
        }
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper (where Retrofit posts its callbacks) until cond holds; fails after about 5 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
