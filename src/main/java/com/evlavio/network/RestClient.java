package com.evlavio.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. The base URL is the system property "evlavio.api",
 * by default the stub backend on this machine.
 */
public final class RestClient {

    public static final String BASE_URL = System.getProperty("evlavio.api", "http://127.0.0.1:8089/api/");

    public static ApiService service = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient())
            // Replies reach the callbacks on the main thread, as Retrofit does on a device by
            // itself; a host that is not a device would call them on a background thread.
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    private RestClient() {
    }
}
