package com.evlavio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evlavio.backend.Backend;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.RestClient;
import com.evlavio.tools.DataRefrences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test support: the stub backend (stubs/backend) started once per JVM on the port of the app's
 * base URL, fresh users, and waiting for Retrofit callbacks, which arrive on the main looper.
 */
public final class TestBackend {

    /** Password of the users made by newUser and signIn. */
    public static final String PASSWORD = "secret123";

    private static final String KEY = "evlavio.test.backend";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(System.nanoTime() / 1000 % 90_000_000L);

    private TestBackend() {
    }

    /**
     * Starts the backend unless it runs already. Each Robolectric sandbox has its own copy of
     * this class, so the running server is kept in the system properties.
     */
    public static Object start() {
        synchronized (System.getProperties()) {
            Object backend = System.getProperties().get(KEY);
            if (backend == null) {
                try {
                    backend = Backend.start(URI.create(RestClient.BASE_URL).getPort());
                } catch (IOException e) {
                    throw new IllegalStateException("cannot start the backend on " + RestClient.BASE_URL
                            + " (is one started by hand still running?)", e);
                }
                System.getProperties().put(KEY, backend);
            }
            return backend;
        }
    }

    /** The last SMS code the backend sent to this number, or null. */
    public static String lastSmsCode(String mobile) {
        Object backend = start();
        try {
            return (String) backend.getClass().getMethod("lastSmsCode", String.class).invoke(backend, mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mobile number no other test uses (11 digits, as the app and the backend want). */
    public static String newMobile() {
        return String.format("015%08d", NEXT_MOBILE.incrementAndGet() % 100_000_000L);
    }

    /**
     * Calls an endpoint directly (not through the app) with an api_key and the given name/value
     * pairs, and returns the reply, e.g. post("AddNewCar", "api_token", t, "brand_id", "1", ...).
     */
    public static JsonObject post(String method, String... fields) {
        start();
        FormBody.Builder form = new FormBody.Builder().add("api_key", "YOUR_API_KEY");
        for (int i = 0; i + 1 < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(RestClient.BASE_URL + method).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh, verified user (new mobile number, password PASSWORD), with its api token. */
    public static UserModel newUser() {
        UserModel user = newUnverifiedUser();
        post("verifyMail", "mobile", user.getMobile(), "code", lastSmsCode(user.getMobile()));
        return user;
    }

    /** A fresh user whose sign-up code was never entered. */
    public static UserModel newUnverifiedUser() {
        String mobile = newMobile();
        JsonObject reply = post("Register", "email", "user" + mobile + "@mail.com", "password", PASSWORD,
                "full_name", "Test User", "mobile", mobile, "date_of_birth", "1/1/1990", "gender", "2",
                "latitude", "30.0444", "longitude", "31.2357", "lang", "en");
        if (!reply.get("status").getAsBoolean()) {
            throw new IllegalStateException(reply.get("message").getAsString());
        }
        return new Gson().fromJson(reply, UserResponse.class).getData();
    }

    /** A fresh user, stored as the app's signed-in user. */
    public static UserModel signIn(Context context) {
        UserModel user = newUser();
        DataRefrences.setNewUser(context, user);
        DataRefrences.setuserId(context, user.getId());
        DataRefrences.setLoginStatus(context, true);
        return user;
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}
