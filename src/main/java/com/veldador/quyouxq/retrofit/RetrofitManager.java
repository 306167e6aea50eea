/*
 * Keeps one API service whose base URL follows the stored server setting. Each getApiService call
 * rereads the setting and rebuilds the service only when the URL differs from the last one. A
 * single OkHttp client, and with it the token interceptor, is shared across rebuilds.
 */
package com.veldador.quyouxq.retrofit;

import android.text.TextUtils;

import com.veldador.quyouxq.base.SystemConst;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service for the server named by the SystemConst.SERVER setting. A request that
 * carries no Authorization header, or an empty one, gets the stored token; a non-empty one is kept.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // The token is read on every request, so a newly stored token applies without
                // rebuilding the client.
                if (TextUtils.isEmpty(request.header("Authorization"))) {
                    request = request.newBuilder().header("Authorization", SystemConst.getString(SystemConst.TOKEN)).build();
                }
                return chain.proceed(request);
            })
            .build();
    private String mBaseUrl;
    private RetrofitApiService mApiService;

    public static RetrofitManager getRetrofitManager() {
        return INSTANCE;
    }

    /**
     * synchronized keeps the URL and service pair in step across threads.
     */
    public synchronized RetrofitApiService getApiService() {
        String baseUrl = SystemConst.getString(SystemConst.SERVER);
        if (baseUrl.isEmpty()) {
            baseUrl = SystemConst.DEFAULT_SERVER;
        }
        // mBaseUrl starts null, so the first call always builds. Later calls build again only
        // after the setting changes, e.g. from DEFAULT_SERVER to a stored server.
        if (!baseUrl.equals(mBaseUrl)) {
            mApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitApiService.class);
            mBaseUrl = baseUrl;
        }
        return mApiService;
    }
}
