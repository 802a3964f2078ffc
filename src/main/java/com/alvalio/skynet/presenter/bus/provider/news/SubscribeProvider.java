/*
 * Loads and saves a user's news-module subscriptions through SubscribeService, parsing the raw
 * String bodies with JsonUtil. getInstance keeps one shared instance created with the first
 * Context and reassigns service2 from RetrofitFactory on every call. Both request methods use
 * service2, so they need an instance obtained from getInstance. Parsed subscription lists go to
 * the caller's ProviderCallback. A successful save also writes the parsed data to the ACache under
 * the key merchantType before it reports success.
 */
package com.alvalio.skynet.presenter.bus.provider.news;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.alvalio.skynet.model.news.NewsHeader;
import com.alvalio.skynet.model.news.NewsHeaderParent;
import com.alvalio.skynet.model.news.NewsModule;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.presenter.bus.services.news.SubscribeService;
import com.alvalio.skynet.presenter.bus.thread.NLXThreadPool;
import com.alvalio.skynet.presenter.bus.utils.JsonUtil;
import com.alvalio.skynet.thirdpart.cache.ACache;
import com.alvalio.skynet.util.HttpPresenter;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribeProvider {
    private Context mContext;
    private JsonUtil jsonUtil = new JsonUtil();
    HttpPresenter<SubscribeService> presenter;
    private Gson gsonUtil = new Gson();
    private static final String TAG = MerchantProvider.class.getName();
    private ThreadPoolExecutor threadPoolExecutor;
    private static SubscribeProvider subscribeProvider;
    private SubscribeService service = null;
    private SubscribeService service2 = null;
    private ACache aCache = null;

    public SubscribeProvider(Context mContext) {
        this.mContext = mContext;
        aCache = ACache.get(mContext);
        threadPoolExecutor = NLXThreadPool.getInstance();
        presenter = HttpPresenter.getInstance("");
        // This service comes from HttpPresenter, while the request methods below go through
        // service2 instead.
        service = presenter.createService(SubscribeService.class);
    }

    public static SubscribeProvider getInstance(Context mContext) {
        if(subscribeProvider == null) {
            subscribeProvider = new SubscribeProvider(mContext);
        }
        // Replaced on every getInstance call; the constructor never sets this field.
        subscribeProvider.service2 = RetrofitFactory.getInstance(mContext).retrofit.create(SubscribeService.class);
        return subscribeProvider;
    }

    public void getSubscribeList(final long userId, final ProviderCallback callback) {

        Call<String> result = service2.findMySubscribeList(userId);
        result.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()
                        && response.errorBody() == null) {
                    try {
                        // Hands the body to fromJsonAsync to map its data member onto
                        // NewsHeaderParent, and the result comes back through the inner callback.
                        // An exception thrown while starting the parse is only printed, so the
                        // caller then gets neither a result nor a failure.
                        jsonUtil.fromJsonAsync(response.body(), NewsHeaderParent.class, "data", new HttpPresenter.Callback(){
                            @Override
                            public void callback(Object object) {
                                // A null parse result is dropped, so neither the caller's callback
                                // nor onFailure is called for it.
                                if (object != null) {
                                    callback.callback(object);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures are logged here and reported to the caller's callback.
                Log.e(TAG, String.valueOf(t.getMessage()), t);
                callback.onFailure(t.getMessage());
            }
        });
    }

    public void saveNewsModules(long userId, List<Object> subscribeNews, final ProviderCallback callback) {
        // comma-separated ids of the selected modules, headers skipped
        StringBuilder jsonNewsModule = new StringBuilder();
        // Every element that is not a NewsHeader is cast to NewsModule, so the list may hold only
        // those two types. For a header followed by modules with ids 3 and 7, the loop builds
        // "3,7,".
        for(Object object : subscribeNews) {
            if(!(object instanceof NewsHeader)) {
                jsonNewsModule.append(((NewsModule) object).getId());
                jsonNewsModule.append(",");
            }
        }
        // Strips the trailing comma, turning "3,7," into "3,7". A list holding only headers leaves
        // the builder empty, and an empty string is sent as the subscription.
        if(jsonNewsModule != null && jsonNewsModule.length() > 1) {
            jsonNewsModule.deleteCharAt(jsonNewsModule.length() - 1);
        }
        Call<String> result = service2.saveSubscription(userId, jsonNewsModule.toString());
        result.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Parsing runs only for a successful status code; an error response is reported
                // as a failure.
                if (!response.isSuccessful()) {
                    callback.onFailure(response.message());
                    return;
                }
                try {
                    // Parses the data member of the body as a String, and the result arrives in
                    // the inner callback.
                    jsonUtil.fromJsonAsync(response.body(), String.class, "data", new HttpPresenter.Callback() {
                        @Override
                        public void callback(Object data) {
                            // Whatever the parse yields, even null, is re-serialized with Gson and
                            // cached under merchantType. Success is then reported with a fixed
                            // message, without looking at the data.
                            aCache.put("merchantType", gsonUtil.toJson(data));
                            callback.callback("订阅成功");
                            return;
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Network failure is reported to the caller as a failure.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t.getMessage());

            }
        });
    }
}
