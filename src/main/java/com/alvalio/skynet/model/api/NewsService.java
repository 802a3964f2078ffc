package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.response.data.ClassicInfoListResponse;
import com.alvalio.skynet.model.response.data.CommentInfoListResponse;
import com.alvalio.skynet.model.response.data.NewsInfoResponse;
import com.alvalio.skynet.model.response.data.NewsListBannerResponse;
import com.alvalio.skynet.model.response.data.NewsListResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页新闻相关接口
 */

public interface NewsService {

    /**
     * 政务专栏
     *
     * @param page page
     * @param rows rows
     * @return Observable<NewsListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/government")
    Observable<NewsListResponse> government(@Field("page") int page,
                                            @Field("rows") int rows);

    /**
     * 政务专栏-轮播图
     *
     * @param newsTypeId newsTypeId
     * @return Observable<NewsListBannerResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/zcarousel")
    Observable<NewsListBannerResponse> governmentZcarousel(@Field("newsTypeId") long newsTypeId);

    /**
     * 门户资讯
     *
     * @param page page
     * @param rows rows
     * @return Observable<NewsListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/findlist")
    Observable<NewsListResponse> listNews(@Field("page") int page,
                                          @Field("rows") int rows);

    /**
     * 门户资讯轮播
     *
     * @param newsTypeId newsTypeId
     * @return Observable<NewsListBannerResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/scarousel")
    Observable<NewsListBannerResponse> newsZcarousel(@Field("newsTypeId") long newsTypeId);

    /**
     * 经典主题
     *
     * @return Observable<ClassicInfoListResponse>
     */
    @POST("mobile/news/findSecondType")
    Observable<ClassicInfoListResponse> classicNews();

    /**
     * 经典主题 子列表
     *
     * @param id id
     * @return Observable<ClassicInfoListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/findThirdType")
    Observable<ClassicInfoListResponse> classicSubNews(@Field("id") long id);

    /**
     * 点击对应子类出的图文列表
     *
     * @param page page
     * @param rows rows
     * @param id   id
     * @return Observable<NewsListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/findByNewstype")
    Observable<NewsListResponse> findByNewstype(@Field("page")
                                                        int page,
                                                @Field("rows")
                                                        int rows,
                                                @Field("id")
                                                        long id);

    /**
     * 政务专栏是主题线上访谈
     *
     * @return Observable<ClassicInfoListResponse>
     */
    @POST("mobile/news/findZwThirdType")
    Observable<ClassicInfoListResponse> findZwThirdType();

    /**
     * 政务专栏是主题线上访谈 子列表
     *
     * @param page page
     * @param rows rows
     * @param id   id
     * @return Observable<NewsListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/findZwByNewstype")
    Observable<NewsListResponse> findZwByNewstype(@Field("page") int page,
                                                  @Field("rows") int rows,
                                                  @Field("id") long id);

    /**
     * 资讯/图文/点赞
     *
     * @param userId userId
     * @param newsId newsId
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/saveUserLike")
    Observable<BaseResponse> supportNews(@Field("userId") long userId,
                                         @Field("newsId") long newsId);

    /**
     * 资讯/图文/收藏
     *
     * @param userId userId
     * @param newsId newsId
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/saveCollect")
    Observable<BaseResponse> collectNews(@Field("userId") long userId,
                                         @Field("newsId") long newsId);

    /**
     * 资讯/图文 详情
     *
     * @param id     id
     * @param userId userId
     * @return Observable<NewsInfoResponse>
     */
    @POST("mobile/news/findById")
    Observable<NewsInfoResponse> newsInfo(@Query("id")
                                                  long id, @Query("userId") long userId);

    /**
     * 评论列表
     *
     * @param id   id
     * @param page page
     * @param rows rows
     * @return Observable<CommentInfoListResponse>
     */
    @FormUrlEncoded
    @POST("mobile/news/findByComment")
    Observable<CommentInfoListResponse> listComment(@Field("id")
                                                            long id,
                                                    @Field("page")
                                                            int page,
                                                    @Field("rows")
                                                            int rows);

    /**
     * This saves a comment. The type and typeId fields together name what is being commented on,
     * and content is the text. All four go as form fields. UserCenterService.comment posts to the
     * same path but sends no typeId.
     */
    @FormUrlEncoded
    @POST("mobile/news/saveNewsComment")
    Observable<BaseResponse> comment(@Field("userId")
                                             long userId,
                                     @Field("type")
                                             String type,
                                     @Field("typeId")
                                             long typeId,
                                     @Field("content")
                                             String content);
}
