/*
 * Keeps one StubServer for the whole JVM and hands it to each test in seed state. Each test also
 * gets a fresh EventBus and no outstanding Retrofit calls. await() polls the main looper until a
 * condition holds. server() must run before any screen or API helper, since it sets the base-URL
 * property they read.
 */
package com.brivato.football;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivato.football.http.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * The app's backend for tests: the stand-in server of stubs/stubserver, started once on a free loopback port,
 * with the system property api.base.url (read by http/RetrofitUtils) pointing at it.
 */
public final class TestServer {
    /**
     * Created on the first server() call and never stopped; later calls reset it instead.
     */
    private static StubServer server;

    private TestServer() {
    }

    /**
     * The running server with its state reset to the seed (call it in each test's setup), and a fresh event bus:
     * screens left open by earlier tests in this JVM stay registered on the old one.
     */
    @SuppressWarnings("unchecked")
    public static synchronized StubServer server() {
        try {
            // Nulling this private static field makes the next getDefault() build a new bus. If
            // the field is missing, NoSuchFieldException becomes a test failure below.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // calls an earlier test left in flight would answer into this one: cancelled, they answer nothing
            Field retrofits = RetrofitUtils.class.getDeclaredField("RETROFITS");
            retrofits.setAccessible(true);
            // Cancels every queued or running call on each cached client's dispatcher.
            // callFactory() is cast because Retrofit exposes it only as a Call.Factory.
            for (Retrofit r : ((Map<String, Retrofit>) retrofits.get(null)).values()) {
                ((OkHttpClient) r.callFactory()).dispatcher().cancelAll();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            // Port 0 lets the system pick a free port, which baseUrl() then reports.
            server = StubServer.start(0);
        } else {
            server.reset();
        }
        // Set on every call, so a test that changed the property gets it back.
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper (where Retrofit posts its callbacks) until cond holds; fails after about 10 s. A cond that
     * throws, as on a view not there yet, counts as not holding.
     */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Cleared on every pass, so only the exception from the last check is attached to the
            // failure.
            RuntimeException failed = null;
            try {
                if (cond.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                failed = e;
            }
            // The deadline is checked after the condition, so the condition always gets at least
            // one try.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s", failed);
            }
            try {
                // The pause gives the server threads time to answer; Retrofit then posts the
                // callbacks that the next idle() runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
