package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.data.WorkGuideDetailListResponse;
import com.alvalio.skynet.model.response.data.WorkGuideListResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 指南相关接口
 */

public interface WorkService {
    /**
     * 指南目录
     *
     * @return Observable<WorkGuideListResponse>
     */
    @POST("mobile/department")
    Observable<WorkGuideListResponse> department();

    /**
     * 子目录
     *
     * @param id id
     * @return Observable<WorkGuideDetailListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/guide")
    Observable<WorkGuideDetailListResponse> guide(@Field("id")
                                                          long id);

}
