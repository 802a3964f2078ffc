/*
 * Caches one Retrofit per resolved base URL and creates service interfaces from it; getInstance
 * picks or builds the instance, and createService binds an interface to it.
 */
package com.alvalio.skynet.util;

import android.text.TextUtils;

import com.alvalio.skynet.util.global.Constant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.MyGsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit services on a base URL, one instance per URL; "" stands for the app's server. Built
 * like presenter.bus.provider.RetrofitFactory.
 */
public class HttpPresenter<S> {

    /**
     * Keyed by the resolved URL, so "" and the server's own URL share one instance; the type
     * parameter is not part of the key.
     */
    private static final Map<String, HttpPresenter<?>> INSTANCES = new HashMap<>();

    private final Retrofit retrofit;

    private HttpPresenter(String baseUrl) {
        // Only the connect timeout is set, to five seconds; reads and writes keep OkHttp's
        // defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .build();
        // Scalars is added before Gson because Retrofit asks converter factories in order: String
        // and primitive bodies go to scalars, everything else falls through to the next factory.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <S> HttpPresenter<S> getInstance(String baseUrl) {
        // TextUtils.isEmpty is true for null too, so a null base URL also means the app's server.
        String url = TextUtils.isEmpty(baseUrl) ? Constant.HttpInfo.BASE_URL : baseUrl;
        HttpPresenter<?> presenter = INSTANCES.get(url);
        if (presenter == null) {
            presenter = new HttpPresenter<S>(url);
            INSTANCES.put(url, presenter);
        }
        return (HttpPresenter<S>) presenter;
    }

    public S createService(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * Hands on a parsed result.
     */
    public interface Callback {
        void callback(Object object);
    }
}
