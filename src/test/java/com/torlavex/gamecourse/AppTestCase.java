package com.torlavex.gamecourse;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Base of the app's tests: the real App (guard, DaggerAppComponent) under Robolectric, pointed through
 * api.base.url at the backend stand-in (stubs/server) on 127.0.0.1, with fresh server data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startServer() throws Exception {
        if (StubServer.baseUrl() == null) {
            System.setProperty("api.base.url", StubServer.start());
        }
    }

    @Before
    public void freshServer() throws Exception {
        StubServer.reset();
    }

    /** Runs the main looper until the condition holds (requests run on RxJava's io threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
