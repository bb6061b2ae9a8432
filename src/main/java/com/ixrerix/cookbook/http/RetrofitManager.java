/*
 * Keeps one OkHttpClient, built lazily, that every Retrofit service shares. The constructor sets
 * body logging in debug mode only and adds headers for access token, requester and app version. It
 * allows TLS 1.0 to 1.2 and cleartext connections. getService builds a fresh Retrofit with an
 * RxJava2 adapter and Gson converter. cancelAllRequests cancels every call on the shared
 * dispatcher.
 */
package com.ixrerix.cookbook.http;

import android.text.TextUtils;

import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.utils.Logger;
import com.ixrerix.cookbook.core.utils.ProcessUtil;

import java.util.Arrays;
import java.util.Objects;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static RetrofitManager instance;

    /**
     * Because this client is shared, cancelAllRequests reaches calls from every service.
     */
    private final OkHttpClient okHttpClient;


    public static RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    private RetrofitManager() {
        // Added before the header interceptor, it logs each request before those headers are
        // added.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Logger.i("http_log", message));
        if (AppApplication.sApplication.isDebugMode()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        ConnectionSpec cs1 = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .allEnabledCipherSuites()
                .build();
        ConnectionSpec cs2 = new ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build();


        okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();

                    // The token header is added only when a token exists.
                    if (!TextUtils.isEmpty(AppApplication.getAccessToken())) {
                        builder.addHeader("access-token", Objects.requireNonNull(AppApplication.getAccessToken()));
                    }
                    builder.addHeader("X-Requested-With", "app");
                    // For example, version 2.3 gives "apk_2.3".
                    builder.addHeader("from", "apk_" + ProcessUtil.getVersion(AppApplication.sApplication));
                    request = builder.build();
                    return chain.proceed(request);
                })
                .connectionSpecs(Arrays.asList(cs1, cs2)).build();
    }

    /**
     * A new Retrofit is built on every call, so services are not cached.
     */
    protected Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public void cancelAllRequests() {
        // Cancellation runs on a new thread, so this returns at once and calls stop
        // asynchronously.
        new Thread(() -> {
            if (okHttpClient != null) {
                okHttpClient.dispatcher().cancelAll();
            }
        }).start();
    }

    public <T> T getService(Class<T> service) {
        // Uses the cookbook.base_url system property if set, else the default; Retrofit requires
        // the base URL to end with a slash.
        return getService(service, System.getProperty("cookbook.base_url", "http://www.cookbook.example:443/"));
    }

    public <T> T getService(Class<T> service, String baseUrl) {
        return createRetrofit(baseUrl).create(service);
    }

}
