/*
 * Declares Retrofit multipart POST calls that send files together with form values for profile
 * edits, information collection, event and clue reports, and task results. Plain values go in the
 * query string through @Query or @QueryMap, while files, audio and flags travel as multipart
 * parts. Several endpoints are overloaded so a caller can pick the variant that matches the
 * attachments it actually has. Retrofit builds each request from the annotations, and every call
 * returns an RxJava Observable of the shared BaseResponse wrapper.
 */
package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 文件上传
 */

public interface FileUploadService {

    /**
     * 更新用户头像
     *
     * @param id   用户id
     * @param file headUrl
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/editdata")
    Observable<BaseResponse> updateUserHead(@Part("id") RequestBody id,
                                            @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("mobile/editdata")
    Observable<BaseResponse> updateUserHead(@Part("id") RequestBody id,
                                            @Part MultipartBody.Part file);

    /**
     * 其他更新用户信息
     *
     * @param map     Map<String, String>
     * @param headUrl 头像
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/editdata")
    Observable<BaseResponse> updateUserFormMap(@QueryMap Map<String, String> map,
                                               @Part MultipartBody.Part headUrl);

    /**
     * 信息采集录入
     *
     * @param map        mapFields
     * @param attachment 附件
     * @param userId     个人用户id
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/collect/input")
    Observable<BaseResponse> addUserInfo(@Query("userId") Long userId,
                                         @QueryMap Map<String, String> map,
                                         @Part List<MultipartBody.Part> attachment);

    /**
     * 商户信息采集录入
     *
     * @param map        mapFields
     * @param attachment 附件
     * @param userId     个人用户id
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/collectMerchant/input")
    Observable<BaseResponse> addShopInfo(@Query("userId") Long userId,
                                         @QueryMap Map<String, String> map,
                                         @Part List<MultipartBody.Part> attachment);

    /**
     * 事件上报
     *
     * @param map        map
     * @param attachment attachment
     * @param audio      audio 音频
     * @param isAnonymo  isAnonymo
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Query("publicUserId") Long userId,
                                      @QueryMap Map<String, String> map,
                                      @Part List<MultipartBody.Part> attachment
            , @Part MultipartBody.Part audio, @Part MultipartBody.Part isAnonymo);


    /**
     * Event report with attachments and audio but no anonymity part, so the request simply lacks
     * that part.
     */
    @Multipart
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Query("publicUserId") Long userId,
                                      @QueryMap Map<String, String> map,
                                      @Part List<MultipartBody.Part> attachment
            , @Part MultipartBody.Part audio);

    /**
     * Attachments only; no audio or anonymity part is sent.
     */
    @Multipart
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Query("publicUserId") Long userId,
                                      @QueryMap Map<String, String> map,
                                      @Part List<MultipartBody.Part> attachment);

    /**
     * Audio only, with no attachment list in the body.
     */
    @Multipart
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Query("publicUserId") Long userId,
                                      @QueryMap Map<String, String> map
            , @Part MultipartBody.Part audio);

    /**
     * Audio plus the anonymity flag without attachments. The flag is itself a prebuilt part, so
     * its field name comes from how the caller created it.
     */
    @Multipart
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Query("publicUserId") Long userId,
                                      @QueryMap Map<String, String> map
            , @Part MultipartBody.Part audio, @Part MultipartBody.Part isAnonymo);

    /**
     * 重大事件上报
     *
     * @param map        mapFields
     * @param userId     个人用户id
     * @param attachment 附件
     * @return Observable<BaseResponse>
     */
    @Multipart
    @POST("mobile/clue/input")
    Observable<BaseResponse> clueReport(@Query("userId") Long userId,
                                        @QueryMap Map<String, String> map,
                                        @Part List<MultipartBody.Part> attachment);


    /**
     * Sends a task's handling result for the given processId. Extra fields go as query parameters
     * and the attachment parts form the multipart body.
     */
    @Multipart
    @POST("mobile/event/handleResult")
    Observable<BaseResponse> addTaskEvaluate(@Query("processId") Long processId,
                                             @QueryMap Map<String, String> map,
                                             @Part List<MultipartBody.Part> attachment);

}
