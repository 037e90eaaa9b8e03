package com.work.mnsh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.TaskServer;

/** The tests' start and sign-in: the stand-in server in-process, the app pointed at it, a seeded token. */
public final class TestRun {
    private TestRun() {
    }

    public static TaskServer start(String token) throws Exception {
        // before any TLS context is made: the first one fixes the default trust for the rest of the run
        System.setProperty("javax.net.ssl.trustStore", TaskServer.KEYSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", TaskServer.KEYSTORE_PASSWORD);
        TaskServer server = new TaskServer();
        System.setProperty("socksProxyHost", "127.0.0.1");
        System.setProperty("socksProxyPort", "" + server.port());
        signIn(token);
        return server;
    }

    public static void signIn(String token) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token", token).commit();
    }

    /** Idles the main looper, where the HTTP client and Glide answer, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Glide keeps a singleton and a disk cache across tests: clears both after a test that loads images. */
    public static void resetGlide() throws Exception {
        Thread clear = new Thread(() -> Glide.get(RuntimeEnvironment.getApplication()).clearDiskCache());
        clear.start();
        clear.join();
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
