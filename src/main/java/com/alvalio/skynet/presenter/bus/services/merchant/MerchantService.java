/*
 * Declares the Retrofit endpoints for merchant registration and updates, merchant and shop-type
 * lookups, comment pages, rated comments, taking a merchant off shelf and filing an alarm report.
 * Calls return raw String bodies, typed provider responses or BaseResponse. Nothing is sent until
 * the returned Call is executed or enqueued.
 */
package com.alvalio.skynet.presenter.bus.services.merchant;

import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MerchantService {
    /**
     * Each map entry becomes a URL query parameter, while the file parts form the multipart body.
     * Retrofit rejects a null map value when it builds the request.
     */
    @Multipart
    @POST("mobile/merchant/register")
    Call<String> register(@QueryMap Map<String, Object> options, @Part List<MultipartBody.Part> parts);

    /**
     * Overloaded name: this update without parts and the multipart update both post to
     * mobile/merchant/update.
     */
    @POST("mobile/merchant/update")
    Call<String> update(@QueryMap Map<String, Object> options);

    /**
     * Here the map entries go as form fields in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("mobile/merchant/findMerById")
    Call<String> findMerById(@FieldMap Map<String, Long> options);

    @Multipart
    @POST("mobile/merchant/update")
    Call<String> update(@QueryMap Map<String, Object> options, @Part List<MultipartBody.Part> parts);

    @POST("mobile/merchant/findMerStatus")
    Call<String> findMerStatus(@Query("userId") long userId);

    @GET("mobile/shoptype/tree")
    Call<MerchantProvider.MerchantData> getShopType();

    /**
     * Pages through the merchants under one shop type, decoded into TotalMerchantData.
     */
    @POST("mobile/shoptype/childenTree")
    Call<MerchantProvider.TotalMerchantData> getMerchantListById(@Query("shopTypeId")long shopTypeId, @Query("page")int page, @Query("rows")int rows);

    @POST("mobile/scenic/findByComment")
    Call<EstimateDataModule> findScenicCommentById(@Query("id")long id, @Query("page")int page, @Query("rows")int rows);

    @POST("mobile/merchant/findByComment")
    Call<EstimateDataModule> findMerchantCommentById(@Query("id")long id, @Query("page")int page, @Query("rows")int rows);

    /**
     * Same path as TaxiService.saveNewsComment, with an added score query parameter.
     */
    @POST("mobile/news/saveNewsComment")
    Call<String> saveNewsComments(@Query("userId")long userId,
                                  @Query("type")String type,
                                  @Query("typeId")long typeId,
                                  @Query("content")String content,
                                  @Query("score")int score);

    /**
     * The Java parameter is named scenicId but is sent under the query name id.
     */
    @POST("mobile/merchant/underShelf")
    Call<BaseResponse> merchantUnderShelf(@Query("id")long scenicId, @Query("reason")String reason);

    @POST("mobile/alarm/input")
    Call<BaseResponse> whistleBlowing(@Query("userId")  long userId,
                              @Query("alarmType") String alarmType,
                              @Query("longitude")  double longitude,
                              @Query("latitude")  double latitude,
                              @Query("location")  String location);
}
