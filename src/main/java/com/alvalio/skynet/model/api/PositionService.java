/*
 * Retrofit call that reports a user's longitude and latitude as a form-encoded POST.
 */
package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PositionService {

    /**
     * 上报位置
     *
     * @param uid uid
     * @param lon lon
     * @param lat lat
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/position/setPosition")
    Observable<BaseResponse> setPosition(@Field("uid")
                                                 Long uid,
                                         @Field("lon")
                                                 Double lon,
                                         @Field("lat")
                                                 Double lat);

}
