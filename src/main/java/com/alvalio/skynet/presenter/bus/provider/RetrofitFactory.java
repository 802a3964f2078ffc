/*
 * Builds one shared Retrofit instance over an OkHttpClient with two network interceptors and a
 * five-second connect timeout. Providers reach it through getInstance and create their service
 * interfaces from its public retrofit field.
 */
package com.alvalio.skynet.presenter.bus.provider;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alvalio.skynet.dependencies.http.interceptor.HeaderInterceptor;
import com.alvalio.skynet.util.global.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.MyGsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

    private static final String baseUrl = Constant.HttpInfo.BASE_URL;
    public Retrofit retrofit = null;
    private OkHttpClient okHttpClient = null;
    private static RetrofitFactory factory;
    private Context mContext;

    public RetrofitFactory(Context context) {
        mContext = context;
        // BODY level logs the headers and full bodies of every request and response.
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(5L, TimeUnit.SECONDS)
                .addNetworkInterceptor(new HeaderInterceptor(mContext))
                .build();

        // Retrofit tries converter factories in the order they are added, so the scalars converter
        // takes String and primitive bodies before the custom Gson converter handles the rest. The
        // RxJava2 adapter lets service methods return Rx types.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())//自定义的Gson转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Lazy and unsynchronized: the first call's Context is the one passed to HeaderInterceptor,
     * and contexts given in later calls are ignored.
     */
    public static RetrofitFactory getInstance(Context context) {
        if (factory == null) {
            factory = new RetrofitFactory(context);
        }
        return factory;
    }

}
