/*
 * Declares one Retrofit GET that fetches event statistics filtered by time type, numeric type and
 * public user id, decoded into EventData.
 */
package com.alvalio.skynet.presenter.bus.services.center;

import com.alvalio.skynet.model.center.EventData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserCenterService {

    @GET("mobile/event/statisticByType")
    Call<EventData> getStatistData(@Query("timeType")String timeType,
                                   @Query("type")int type,
                                   @Query("publicUserId")long publicUserId);
}
