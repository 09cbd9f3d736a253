package com.torlavex.gamecourse;

import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.LiveData;

import app.store.PreferenceHelper;
import app.store.UserCache;
import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Base of the app's tests: the real App (guard, DaggerAppComponent) under Robolectric, pointed through
 * api.base.url at the backend stand-in (stubs/server) on 127.0.0.1, with fresh server data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        if (StubServer.baseUrl() == null) {
            System.setProperty("api.base.url", StubServer.start());
        }
    }

    @Before
    public void freshServer() throws Exception {
        StubServer.reset();
        // ButterKnife turns clicks back on by a post to the main looper, which Robolectric drops between tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // UserCache's LiveData is static, so it outlives each test's App. A postValue whose post to the main
        // looper Robolectric dropped between tests stays pending for good, and then no later postValue posts
        // at all. Posts that did reach this test's looper run first; then the LiveData starts as a fresh app
        // has it (no value, nothing pending).
        ShadowLooper.idleMainLooper();
        Field lock = LiveData.class.getDeclaredField("mDataLock");
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field data = LiveData.class.getDeclaredField("mData");
        Field version = LiveData.class.getDeclaredField("mVersion");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        for (Field f : new Field[] {lock, pending, data, version, notSet}) {
            f.setAccessible(true);
        }
        synchronized (lock.get(UserCache.userLiveData)) {
            pending.set(UserCache.userLiveData, notSet.get(null));
            data.set(UserCache.userLiveData, notSet.get(null));
            version.setInt(UserCache.userLiveData, -1);
        }
        // FileProvider keeps the roots it read for the JVM's life, while each test has a new data dir.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Signs a known user (data.json: u1 is 13800000001) in with an SMS code, as LoginControlFragment does, and
     * stores the token where the app's signer reads it. Returns the token.
     */
    public static String logIn(String phone) throws Exception {
        post("user/api/sendMsg", "phone=" + phone, null);
        post("user/api/verifyPhoneCode", "phone=" + phone + "&code=" + StubServer.smsCode(phone), null);
        JsonObject answer = post("user/api/loginOrRegister", "phone=" + phone, null);
        String token = answer.get("data").getAsString();
        PreferenceHelper.getInstance().putValue("token", token);
        return token;
    }

    /** A form POST straight to the stub server (for test set-up and checks), answering its JSON envelope. */
    public static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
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
