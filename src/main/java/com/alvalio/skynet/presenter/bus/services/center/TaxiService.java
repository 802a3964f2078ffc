/*
 * Declares Retrofit endpoints for driver comment pages, posting a comment and looking up one
 * driver. Every argument travels as a URL query parameter, POST requests included. Each method
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.alvalio.skynet.presenter.bus.services.center;

import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.presenter.bus.provider.merchant.TaxiDriverProvider;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaxiService {

    @POST("mobile/driver/findByComment")
    Call<EstimateDataModule> findByComment(@Query("id")long id,
                                   @Query("page")int page,
                                   @Query("rows")int rows);

    /**
     * Same path and query names as MerchantService.saveNewsComments, but without the score
     * parameter.
     */
    @POST("mobile/news/saveNewsComment")
    Call<String> saveNewsComment(@Query("userId")long userId,
                                        @Query("type")String type,
                                        @Query("typeId")long typeId,
                                        @Query("content")String content);

    @GET("mobile/driver/findByDriverId")
    Call<TaxiDriverProvider.DriverInfoData> findByDriverId(@Query("driverId")long driverId);
}
