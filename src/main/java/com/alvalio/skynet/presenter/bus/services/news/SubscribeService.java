package com.alvalio.skynet.presenter.bus.services.news;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Results are typed String, so the caller parses the body, for example with JsonUtil and the key
 * "data".
 */
public interface SubscribeService {
    /**
     * The user's channels: the data is a NewsHeaderParent, subscribed channels under "already",
     * the others under "not".
     */
    @POST("mobile/subscribe/findByUser")
    Call<String> findMySubscribeList(@Query("userId") long userId);

    /**
     * Replaces the user's subscriptions with the channels whose ids are given, comma-separated
     * (an empty string clears them).
     */
    @POST("mobile/subscribe/save")
    Call<String> saveSubscription(@Query("userId") long userId, @Query("ids") String ids);
}
