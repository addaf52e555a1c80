/*
 * Builds Retrofit service proxies from one shared Retrofit instance that uses Gson conversion and
 * RxJava2 call adapters.
 */
package com.app.videos;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services of the app's backend. The base URL is the string resource api_base_url.
 */
public class ServiceFactory {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        // The instance is built lazily on the first call. The method is synchronized, so
        // concurrent first calls still build it only once.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppContext.getContext().getString(R.string.api_base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Every call returns a new proxy for the given interface, all sharing the same client and
        // base URL.
        return retrofit.create(service);
    }
}
