package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.response.data.AreaListResponse;
import com.alvalio.skynet.model.response.data.CollectResponse;
import com.alvalio.skynet.model.response.data.DeptListResponse;
import com.alvalio.skynet.model.response.data.EvaluteResponse;
import com.alvalio.skynet.model.response.data.EventFlowListResponse;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.model.response.data.EventTypeListResponse;
import com.alvalio.skynet.model.response.data.FeedbackResponse;
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.model.response.data.MessageResponse;
import com.alvalio.skynet.model.response.data.TaskAndEventDetailResponse;
import com.alvalio.skynet.model.response.data.TaskListResponse;
import com.alvalio.skynet.model.response.data.TotalResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人中心相关接口
 */

public interface UserCenterService {

    /**
     * 消息中心
     *
     * @param id   用户id
     * @param page page
     * @param rows rows
     * @return Observable<MessageResponse>
     */
    @POST("mobile/queryMessage")
    Observable<MessageResponse> getAllMessage(@Query("id")
                                                      Long id, @Query("page")
                                                      int page, @Query("rows")
                                                      int rows);


    /**
     * Points list for a user. It pages with page and rows, all sent as query parameters, like the
     * other list calls here.
     */
    @POST("mobile/integration")
    Observable<TotalResponse> getAllTotal(@Query("id")
                                                  Long id, @Query("page")
                                                  int page, @Query("rows")
                                                  int rows);


    /**
     * A user's own comments, paged. Unlike the query-based lists beside it, this call sends id,
     * page and rows as form fields.
     */
    @FormUrlEncoded
    @POST("mobile/mycomment")
    Observable<EvaluteResponse> getAllcomment(@Field("id")
                                                      Long id, @Field("page")
                                                      int page, @Field("rows")
                                                      int rows);

    /**
     * Daily sign-in for the user with this id. The id is sent in the query string.
     */
    @POST("mobile/signin")
    Observable<BaseResponse> setSign(@Query("id") Long id);

    /**
     * 我关注的
     *
     * @param id   用户id
     * @param page page
     * @param rows rows
     * @return Observable<CollectResponse>
     */
    @POST("mobile/collect")
    Observable<CollectResponse> getAllCollect(@Query("id")
                                                      Long id, @Query("page")
                                                      int page, @Query("rows")
                                                      int rows);

    /**
     * 取消关注
     *
     * @param userId  userId
     * @param newsIds newsIds
     * @return Observable<BaseResponse>
     */
    @POST("mobile/news/saveCollect")
    Observable<BaseResponse> deleteCollect(@Query("userId") Long userId, @Query("newsId") Long newsIds);

    /**
     * 清空评论
     *
     * @param useId useId
     * @return Observable<BaseResponse>
     */
    @POST("mobile/delectcomment")
    Observable<BaseResponse> deleteCommentAll(@Query("userId") Long useId);

    /**
     * 删除评论
     *
     * @param id id
     * @return Observable<BaseResponse>
     */
    @POST("mobile/delectcomment")
    Observable<BaseResponse> deleteComment(@Query("id") Long id);

    /**
     * 取消我的任务
     *
     * @param useId useId
     * @return Observable<BaseResponse>
     */
    @POST("mobile/")
    Observable<BaseResponse> deleteTask(@Query("id") Long useId, @Query("ids") String ids);


    /**
     * 清除消息
     *
     * @param id id
     * @return Observable<BaseResponse>
     */
    @POST("mobile/delectmessager")
    Observable<BaseResponse> deleteMessage(@Query("id") Long id);

    /**
     * 清空消息
     *
     * @param useId useId
     * @return Observable<BaseResponse>
     */
    @POST("mobile/delectmessager")
    Observable<BaseResponse> deleteMessageAll(@Query("userId") Long useId);

    /**
     * 事件所有事件
     *
     * @param userId userId
     * @return Observable<EventListResponse>
     */
    @POST("mobile/event/myEvents")
    Observable<EventListResponse> getAllEventList(@Query("publicUserId") Long userId, @Query("status")
            String status, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取事件流程列表
     *
     * @param eventId eventId
     * @return Observable<EventFlowListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/event/mainProcesses")
    Observable<EventFlowListResponse> getEventFlowList(@Field("eventId") long eventId);

    /**
     * 消息或事件的详情页
     *
     * @param id   id
     * @param type type
     * @return Observable<TaskAndEventDetailResponse>
     */
    @POST("mobile/event/messageDetail")
    Observable<TaskAndEventDetailResponse> getTaskAndEventDetail(@Query("id") Long id, @Query("type") String type);

    /**
     * 信息采集列表
     *
     * @param userId userId
     * @param page   page
     * @param rows   rows
     * @return Observable<InfoGatherListResponse>
     */
    @POST("mobile/collect/list")
    Observable<InfoGatherListResponse> getUserInfoList(@Query("id") Long userId, @Query("page") int page, @Query
            ("rows") int rows);

    /**
     * Form-encoded collection entry without files. UserCenterService sends userId and the map as
     * body fields, while FileUploadService.addUserInfo on the same path sends them as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("mobile/collect/input")
    Observable<BaseResponse> addUserInfo(@Field("userId") Long userId, @FieldMap Map<String,
            String> map);

    /**
     * 商家信息采集列表
     *
     * @param userId userId
     * @param page   page
     * @param rows   rows
     * @return Observable<InfoGatherListResponse>
     */
    @POST("mobile/collectMerchant/list")
    Observable<InfoGatherListResponse> getShopInfoList(@Query("id") Long userId, @Query("page") int page, @Query
            ("rows") int rows);

    /**
     * Form-encoded merchant collection entry without files. It has the same body-versus-query
     * difference from FileUploadService.addShopInfo.
     */
    @FormUrlEncoded
    @POST("mobile/collectMerchant/input")
    Observable<BaseResponse> addShopInfo(@Field("userId") Long userId, @FieldMap Map<String, String> map);


    /**
     * 获取信箱列表
     *
     * @return Observable<DeptListResponse>
     */
    @POST("mobile/event/organizationLst")
    Observable<DeptListResponse> getComplainDept();

    /**
     * 事件上报
     *
     * @param publicUserId publicUserId
     * @param map          mapFields
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/event/report")
    Observable<BaseResponse> addEvent(@Field("publicUserId") Long publicUserId, @FieldMap Map<String, String> map);

    /**
     * 自定义事件上报
     *
     * @param publicUserId userId
     * @param map          mapFields
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/alarm/input")
    Observable<BaseResponse> report(@Field("userId") Long publicUserId, @FieldMap Map<String, String> map);

    /**
     * 事件评论
     *
     * @param userId  userId
     * @param type    type
     * @param content content
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/saveNewsComment")
    Observable<BaseResponse> comment(@Field("userId") long userId, @Field("type") String type, @Field("content")
            String content);


    /**
     * 区域下拉的区列表
     *
     * @return Observable<AreaListResponse>
     */
    @POST("mobile/event/region")
    Observable<AreaListResponse> getAreaList();


    /**
     * 事件类型
     *
     * @return Observable<EventTypeListResponse>
     */
    @POST("mobile/event/eventTypeList")
    Observable<EventTypeListResponse> getEventTypeList();


    /**
     * 我的任务列表
     *
     * @param publicUserId publicUserId
     * @param page         page
     * @param rows         rows
     * @param status       status
     * @return Observable<TaskListResponse>
     */
    @POST("mobile/event/showMyJob")
    Observable<TaskListResponse> getAllTask(@Query("publicUserId") Long publicUserId, @Query("page") int page, @Query
            ("rows") int rows, @Query("status") String status);

    /**
     * 任务处理结果
     *
     * @param processId processId
     * @param map       mapFields
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/event/handleResult")
    Observable<BaseResponse> addTaskEvaluate(@Field("processId") Long processId,
                                             @FieldMap Map<String, String> map);

    /**
     * 任务审核结果
     *
     * @param processId processId
     * @param success   success
     * @param content   content
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/event/auditResult")
    Observable<BaseResponse> isTaskPass(@Field("processId") Long processId, @Query("success") boolean
            success, @Query("content") String content);

    /**
     * 事件评价
     *
     * @param eventId 事件id
     * @param score   分数
     * @param content content
     * @return Observable<BaseResponse>
     */
    @POST("mobile/event/appraise")
    Observable<BaseResponse> addEventEvaluate(@Query("eventId") Long eventId, @Query("score") int
            score, @Query("content") String content);

    /**
     * 异常反馈内容
     *
     * @param processId processId
     * @return Observable<FeedbackResponse>
     */
    @POST("mobile/event/processDetail")
    Observable<FeedbackResponse> getTaskFeedbackInfo(@Query("processId") Long processId);

}
