/*
 * Builds the app's HTTP stack and hands out Retrofit service proxies. A base OkHttp client with
 * the HeaderInterceptor and a 5-second connect timeout underlies the main Retrofit, which adds
 * body logging, and the per-call upload clients. The weather Retrofit uses a separate bare client.
 * Service getters create each proxy once and then reuse it. The first object constructed becomes
 * the static instance that getInstance returns.
 */
package com.alvalio.skynet.dependencies.http;

import android.content.Context;

import com.alvalio.skynet.dependencies.http.interceptor.HeaderInterceptor;
import com.alvalio.skynet.dependencies.http.model.UploadProgressListener;
import com.alvalio.skynet.model.api.FileUploadService;
import com.alvalio.skynet.model.api.NewsService;
import com.alvalio.skynet.model.api.PositionService;
import com.alvalio.skynet.model.api.UserCenterService;
import com.alvalio.skynet.model.api.UserService;
import com.alvalio.skynet.model.api.WeatherService;
import com.alvalio.skynet.model.api.WorkService;
import com.alvalio.skynet.util.global.Constant;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import retrofit2.Retrofit;
import retrofit2.converter.gson.MyGsonConverterFactory;

/**
 * The app's Retrofit services on {@link Constant.HttpInfo#BASE_URL} (weather on
 * {@link Constant.HttpInfo#WEATHER_URL}), built like presenter.bus.provider.RetrofitFactory.
 */
@Singleton
public class OkHttp {

    /**
     * Holds the first OkHttp built, whether by injection or by getInstance; later constructions do
     * not replace it.
     */
    private static OkHttp instance;

    private final OkHttpClient client;
    private final Retrofit retrofit;
    private final Retrofit weatherRetrofit;

    private UserService userService;
    private UserCenterService userCenterService;
    private NewsService newsService;
    private WorkService workService;
    private PositionService positionService;
    private WeatherService weatherService;

    @Inject
    public OkHttp(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(context))
                .build();
        // newBuilder keeps the base client's header interceptor and timeout and shares its
        // connection pool. Body logging is added only for this Retrofit.
        retrofit = retrofit(client.newBuilder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build(), Constant.HttpInfo.BASE_URL);
        // an outside host: it gets none of the app's headers
        weatherRetrofit = retrofit(new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .build(), Constant.HttpInfo.WEATHER_URL);
        // Uses the same lock as getInstance, so only one of several concurrent constructions
        // becomes the instance.
        synchronized (OkHttp.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    /**
     * Returns an already built OkHttp if one exists; otherwise the constructor called here stores
     * the new object as the instance.
     */
    public static synchronized OkHttp getInstance(Context context) {
        if (instance == null) {
            new OkHttp(context);
        }
        return instance;
    }

    /**
     * Responses go through MyGsonConverterFactory and may be returned as RxJava 2 types. Retrofit
     * rejects a base URL that does not end in a slash.
     */
    private static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each getter synchronizes on this object and creates its proxy on the first call; later calls
     * get the same proxy.
     */
    public synchronized UserService getUserService() {
        if (userService == null) {
            userService = retrofit.create(UserService.class);
        }
        return userService;
    }

    public synchronized UserCenterService getUserCenterService() {
        if (userCenterService == null) {
            userCenterService = retrofit.create(UserCenterService.class);
        }
        return userCenterService;
    }

    public synchronized NewsService getNewsService() {
        if (newsService == null) {
            newsService = retrofit.create(NewsService.class);
        }
        return newsService;
    }

    public synchronized WorkService getWorkService() {
        if (workService == null) {
            workService = retrofit.create(WorkService.class);
        }
        return workService;
    }

    public synchronized PositionService getPositionService() {
        if (positionService == null) {
            positionService = retrofit.create(PositionService.class);
        }
        return positionService;
    }

    /**
     * The only service built on the weather Retrofit, so its calls carry no app headers and are
     * not logged.
     */
    public synchronized WeatherService getWeatherService() {
        if (weatherService == null) {
            weatherService = weatherRetrofit.create(WeatherService.class);
        }
        return weatherService;
    }

    /**
     * Multipart uploads; the listener hears the bytes sent of each request body.
     */
    public FileUploadService getFileUploadService(final UploadProgressListener listener) {
        // Each call builds a new client and Retrofit with the listener built in. They still share
        // the base client's headers and connection pool. Logging stays at headers, so file
        // contents are not printed.
        OkHttpClient upload = client.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Requests without a body, such as GETs, and calls with no listener pass
                        // through unchanged.
                        if (request.body() == null || listener == null) {
                            return chain.proceed(request);
                        }
                        // Only the body is swapped, for the counting wrapper; method and headers
                        // are kept.
                        return chain.proceed(request.newBuilder()
                                .method(request.method(), new ProgressRequestBody(request.body(), listener))
                                .build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .build();
        return retrofit(upload, Constant.HttpInfo.BASE_URL).create(FileUploadService.class);
    }

    /**
     * Forwards the wrapped body's type and length, and reports bytes as they reach the network
     * sink.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total is the wrapped body's length, which OkHttp gives as -1 when unknown; the
            // listener then receives -1 as the total.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Counts only after the write succeeds. For example, a 10,000-byte body
                    // written as 8,192 and 1,808 bytes reports (10000, 8192), then (10000, 10000).
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(total, written);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            body.writeTo(buffered);
            // Without this flush, bytes left in the Okio buffer would not reach the sink and the
            // last progress call would be missing.
            buffered.flush();
        }
    }
}
