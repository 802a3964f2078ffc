package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.response.data.HomeNewsListResponse;
import com.alvalio.skynet.model.response.data.UpdateVersionResponse;
import com.alvalio.skynet.model.response.data.UserLoginResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户登录相关接口
 */

public interface UserService {

    /**
     * 首页观察获取全部数据
     *
     * @return Observable<HomeNewsListResponse>
     */
    @POST("mobile/news/findData")
    Observable<HomeNewsListResponse> homeNews();

    /**
     * 登录
     *
     * @param phone    用户名
     * @param passWord 密码
     * @return Observable<UserLoginResponse>
     */
    @FormUrlEncoded
    @POST("mobile/login")
    Observable<UserLoginResponse> login(@Field("phone") String phone, @Field("password") String passWord);

    /**
     * 第一次注册(基本信息)
     *
     * @param user 用户名
     * @param pwd  密码
     * @param name 真实姓名
     * @param id   身份证号
     * @return Observable<UserLoginResponse>
     */
    @FormUrlEncoded
    @POST("mobile/register")
    Observable<UserLoginResponse> register(@Field("phone") String user, @Field("passWord") String pwd, @Field
            ("realName") String name, @Field("idNumber") String id);


    /**
     * Login with arbitrary fields. Each map value is turned into text with toString(), since the
     * values are Objects.
     */
    @FormUrlEncoded
    @POST("mobile/login")
    Observable<UserLoginResponse> loginMap(@FieldMap Map<String, Object> mapFields);

    /**
     * Profile update without an avatar. The fields go in the form body, while
     * FileUploadService.updateUserFormMap puts them in the query string.
     */
    @FormUrlEncoded
    @POST("mobile/editdata")
    Observable<BaseResponse> updateUserFormMap(@FieldMap Map<String, String> mapFields);

    /**
     * 找回密码
     *
     * @param mobile   mobile
     * @param authcode authcode
     * @param pwd      pwd
     * @return Observable<UserLoginResponse>
     */
    @FormUrlEncoded
    @POST("mobile/forget")
    Observable<UserLoginResponse> findPwdBack(@Field("phone") String mobile, @Field("code") String authcode, @Field
            ("newpassword") String pwd);

    /**
     * 短信验证码
     *
     * @param mobile 手机号
     * @return Observable<BaseResponse>
     */
    @POST("mobile/send")
    Observable<BaseResponse> smsSend(@Query("phone") String mobile);


    /**
     * 短信验证码
     *
     * @param mobile 手机号
     * @return Observable<BaseResponse>
     */
    @POST("mobile/forgetsend")
    Observable<BaseResponse> smsSendExistUser(@Query("phone") String mobile);

    /**
     * 下一步
     *
     * @param mobile   mobile
     * @param authcode authcode
     * @return Observable<BaseResponse>
     */
    @POST("mobile/verify")
    Observable<BaseResponse> nextRegister(@Query("phone") String mobile, @Query("vercode") String authcode);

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
    Observable<BaseResponse> setPosition(@Field("uid") Long uid, @Field("lon") Double lon,
                                                 @Field("lat") Double lat);


    /**
     * android检测是否更新
     *
     * @param version serverVersion
     * @return Observable<UpdateVersionResponse>
     */
    @FormUrlEncoded
    @POST("mobile/updateApp")
    Observable<UpdateVersionResponse> updateVersion(@Field("serverVersion") String version);


    /**
     * 上报信息
     *
     * @param map mapFields
     * @return Observable<BaseResponse>
     */
    @FormUrlEncoded
    @POST("mobile/clue/input")
    Observable<BaseResponse> clueReport(@Field("userId") Long userId,
                                        @FieldMap Map<String, String> map);

}
