/*
 * Caches one Retrofit proxy of API, with Gson parsing and RxJava call adapters, and rebuilds it
 * whenever UriUtils.API_SERVER_URL differs from the URL it was built for.
 */
package com.dalribex.liangshanshan.net;

import com.dalribex.liangshanshan.api.API;
import com.dalribex.liangshanshan.api.UriUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit proxy of API, built for UriUtils.API_SERVER_URL (again when that setting changes).
 */
public class ApiClient {
    private static API api;
    private static String baseUrl;

    /**
     * synchronized so concurrent callers never build twice at once; proxies handed out earlier
     * keep their old URL.
     */
    public static synchronized API api() {
        if (api == null || !UriUtils.API_SERVER_URL.equals(baseUrl)) {
            baseUrl = UriUtils.API_SERVER_URL;
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(API.class);
        }
        return api;
    }
}
