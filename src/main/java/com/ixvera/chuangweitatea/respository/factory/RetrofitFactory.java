/*
 * Gives the app one shared Retrofit, built lazily and rebuilt only when the base URL setting
 * changes. Its client adds a token header to every request, its responses go through the custom
 * Gson converter, and calls come back as RxJava 2 types.
 */
package com.ixvera.chuangweitatea.respository.factory;

import android.content.Context;

import com.ixvera.chuangweitatea.respository.interceptor.CustomGsonConverterFactory;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit for Constants.HOST_URL; every request carries the saved user token in the
 * user-token header.
 */
public class RetrofitFactory {
    public static final String TOKEN_HEADER = "user-token";
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads that both see a null or stale instance do not each build
     * one.
     */
    public static synchronized Retrofit getInstance(Context context) {
        // HOST_URL is a setting, so a changed base URL gets a new Retrofit.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.HOST_URL)) {
            // The application context keeps the static instance from holding on to the calling
            // screen.
            final Context app = context.getApplicationContext();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(Constants.TIMEOUT_CONNECT, TimeUnit.SECONDS)
                    .readTimeout(Constants.TIMEOUT_READ, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on each request, so a login or logout after the build
                        // takes effect with no rebuild; header replaces any user-token value
                        // already set.
                        Request request = chain.request().newBuilder()
                                .header(TOKEN_HEADER, UserInfoUtils.getUserToken(app))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.HOST_URL)
                    .client(client)
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
