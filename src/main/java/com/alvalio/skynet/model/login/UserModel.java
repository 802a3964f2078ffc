/*
 * Runs the app's user-facing network calls: login, two-step registration, password recovery, SMS
 * codes, home news, clue reports with optional image upload, location upload, version check and
 * weather. Most methods first check their input locally, report the first failed rule to the
 * listener and return; they then get a service from the OkHttp singleton, subscribe on the io
 * scheduler and observe on the Android main thread. Several chains map the response to its result
 * data in a map step that itself tells the listener about server-side failures and returns null,
 * which RxJava 2 turns into a NullPointerException delivered to onError. Each observer keeps the
 * last onNext value in a field and reports to the listener from onComplete. filesToParts turns
 * local file paths into multipart parts, and cluesReport uses it for images.
 */
package com.alvalio.skynet.model.login;

import android.util.Log;

import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.dependencies.http.model.UploadProgressListener;
import com.alvalio.skynet.model.bean.CluesReportBean;
import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.bean.UserBeanSession;
import com.alvalio.skynet.model.listener.OnInterfaceHomeNewsListener;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.listener.OnLoginListener;
import com.alvalio.skynet.model.listener.OnPositionInterfaceListener;
import com.alvalio.skynet.model.listener.OnUpdateVersionInterfaceListener;
import com.alvalio.skynet.model.listener.OnWeatherListener;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.response.WeatherResponse;
import com.alvalio.skynet.model.response.data.HomeNewsListResponse;
import com.alvalio.skynet.model.response.data.UpdateVersionResponse;
import com.alvalio.skynet.model.response.data.UserLoginResponse;
import com.alvalio.skynet.util.CheckUtils;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.AppConfig;
import com.vondear.rxtools.RxDataTool;
import com.vondear.rxtools.RxRegTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Descriptions:登陆注册接口Model
 * <p>
 */
public class UserModel implements IUserModel {


    /**
     * 资源文件上传工具：将文件路径转换为上传用的 MultipartBody.Part（需已登录）
     */
    public List<MultipartBody.Part> filesToParts(List<String> pathlists ,String partName ) {
        // Every path is checked before any part is built. For example, with two paths where the
        // second is missing, the exception names the second path and no part is created. The login
        // check runs only once every file exists, so a missing file is reported ahead of a
        // logged-out state.
        List<File> fileList = new ArrayList();
        // Sized to the number of paths, since each existing file yields exactly one part.
        List<MultipartBody.Part> parts = new ArrayList(pathlists.size());

        for (int i = 0; i < pathlists.size(); ++i) {
            File file = new File((String) pathlists.get(i));
            if(!file.exists()) {
                throw new RuntimeException((String) pathlists.get(i) + " is not exist!");
            }
            fileList.add(file);
        }

        // This RuntimeException and the missing-file one are thrown to the caller synchronously;
        // cluesReport does not catch them.
        if(!LoginHelper.getInstance(SkynetApplication.getInstance()).isLogin()){
            throw new RuntimeException("to login first");
        }


        for (File file : fileList) {
            // The whole file becomes the request body. Each part carries partName as its form
            // field and the file's own name as its filename.
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
            parts.add(body);
        }

        return parts;
    }

    //登陆
    @Override
    public void login(String username, String password, final OnLoginListener loginListener) {
        // observeOn comes before map, so both the map step and the observer run on the main
        // thread, and every listener call below happens there.
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<UserLoginResponse, UserBeanSession>() {
                    @Override
                    public UserBeanSession apply(UserLoginResponse userLoginResponse) throws Exception {
                        // A response is passed on only when it succeeded and also has result data;
                        // the other two cases report the server message to the listener and fall
                        // through to return null.
                        if (userLoginResponse.isSusccess()) {
                            if (userLoginResponse.getResultData() != null) {
                                return userLoginResponse.getResultData();
                            } else {
                                loginListener.loginFailed(userLoginResponse.getMessage());
                            }
                        } else {
                            loginListener.loginFailed(userLoginResponse.getMessage());
                        }
                        return null;
                    }
                })
                .subscribe(new DefaultObserver<UserBeanSession>() {

                    // Holds the one session emitted by map until onComplete; it stays null if
                    // nothing was emitted.
                    private UserBeanSession mUserBean;

                    @Override
                    public void onNext(UserBeanSession mUserBean) {
                        this.mUserBean = mUserBean;
                        // Copies the session token from the wrapper onto the user bean, so the
                        // bean cached in onComplete carries it.
                        this.mUserBean.getUserBean().setSession(mUserBean.getSession());
                    }

                    // Network and parse errors are reported here; the null-result error from map
                    // is skipped, as map has already told the listener.
                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof NullPointerException)) {
                            loginListener.loginFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only this callback guards against a null listener; map and onError call
                        // it directly.
                        if (loginListener != null) {
                            if (mUserBean == null) {
                                loginListener.loginFailed(AppConfig.USER_NULL_EXCEPTION);
                            } else {
                                // The user bean is cached under "userObj" before loginSuccess
                                // runs, so code inside that callback can already read it.
                                SkynetApplication.getACache().put("userObj", mUserBean.getUserBean());
                                loginListener.loginSuccess(mUserBean.getUserBean(), mUserBean.getSession());
                            }
                        }

                    }
                });


    }

    //注册第一步
    @Override
    public void nextRegister(String phone, String verifiycode, String pwd, final OnInterfaceListener interfaceListener) {
        // Checks run in a fixed order and only the first failure is reported. For example, an
        // empty phone together with an empty code yields only PHONE_NULL_EXCEPTION.
        if (RxDataTool.isNullString(phone)) {
            interfaceListener.onFailed(AppConfig.PHONE_NULL_EXCEPTION);
        } else if (!RxRegTool.isMobileExact(phone.toString())) {
            interfaceListener.onFailed(AppConfig.PHONE_NOT_EXCEPTION);
        } else if (RxDataTool.isNullString(verifiycode)) {
            interfaceListener.onFailed(AppConfig.SMSCODE_NULL_EXCEPTION);
        } else if (RxDataTool.isNullString(pwd)) {
            interfaceListener.onFailed(AppConfig.PASSWORD_NULL_EXCEPTION);
        } else if (!CheckUtils.ispwd(pwd)) {
            interfaceListener.onFailed(AppConfig.PASSWORD_NOT_EXCEPTION);
        } else {
            // Only the phone and the code go to the server here; the password is only validated
            // locally at this step.
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().nextRegister(phone, verifiycode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse>() {

                        private BaseResponse baseResponse;

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            this.baseResponse = baseResponse;
                        }

                        @Override
                        public void onError(Throwable e) {
                            interfaceListener.onFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // The response saved by onNext is read here, so success or failure
                            // depends on the server's flag and not on the transport.
                            if (baseResponse.isSusccess()) {
                                interfaceListener.onSuccess();
                            } else {
                                interfaceListener.onFailed(baseResponse.getMessage());
                            }
                        }
                    });
        }
    }


    //注册
    @Override
    public void register(String phone, String pwd, String realName, String idNumber, final OnInterfaceListener interfaceListener) {
        // The phone itself is not checked here and is passed on as given.
        if (RxDataTool.isNullString(realName)) {
            interfaceListener.onFailed(AppConfig.NAME_NULL_EXCEPTION);
        } else if (RxDataTool.isNullString(idNumber)) {
            interfaceListener.onFailed(AppConfig.IDNUMBER_NULL_EXCEPTION);
        } else if (!RxRegTool.validateIdCard(idNumber)) {
            interfaceListener.onFailed(AppConfig.IDNUMBER_NOT_EXCEPTION);
        } else if (!CheckUtils.ispwd(pwd)) {
            interfaceListener.onFailed(AppConfig.PASSWORD_NOT_EXCEPTION);
        } else {
            // Runs only after name, id number format and password pass in that order. The reply
            // has the same UserLoginResponse shape as login and goes through the same
            // map-then-observer handling.
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().register(phone, pwd, realName, idNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<UserLoginResponse, UserBeanSession>() {
                        @Override
                        public UserBeanSession apply(UserLoginResponse userLoginResponse) throws Exception {
                            // A success with result data moves on to onNext; a failed response
                            // reports its message here before the null return.
                            if (userLoginResponse.isSusccess()) {
                                if (userLoginResponse.getResultData() != null) {
                                    return userLoginResponse.getResultData();
                                } else {
                                    interfaceListener.onSuccess();
                                }
                            } else {
                                interfaceListener.onFailed(userLoginResponse.getMessage());
                            }
                            // Same rule as in login: a null from map becomes an error in RxJava 2.
                            // If the call succeeded without result data, onSuccess has already
                            // been called here and the onError below skips the resulting error.
                            return null;
                        }
                    })
                    .subscribe(new DefaultObserver<UserBeanSession>() {

                        private UserBeanSession mUserBean;

                        @Override
                        public void onNext(UserBeanSession mUserBean) {
                            this.mUserBean = mUserBean;
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!(e instanceof NullPointerException)) {
                                interfaceListener.onFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (interfaceListener != null) {
                                // A null result is reported with an empty message, while a stored
                                // result is reported as success without passing the data on.
                                if (mUserBean == null) {
                                    interfaceListener.onFailed("");
                                } else {
                                    interfaceListener.onSuccess();
                                }
                            }

                        }
                    });
        }
    }

    //找回密码
    @Override
    public void retrievePwd(String phone, String sms, String pwd, final OnInterfaceListener interfaceListener) {
        if (RxDataTool.isNullString(phone)) {
            interfaceListener.onFailed(AppConfig.PHONE_NULL_EXCEPTION);
        } else if (RxDataTool.isNullString(sms)) {
            interfaceListener.onFailed(AppConfig.SMSCODE_NULL_EXCEPTION);
        } else if (RxDataTool.isNullString(pwd)) {
            interfaceListener.onFailed(AppConfig.PASSWORD_NULL_EXCEPTION);
        } else if (!CheckUtils.ispwd(pwd)) {
            interfaceListener.onFailed(AppConfig.PASSWORD_NOT_EXCEPTION);
        } else {
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().findPwdBack(phone, sms, pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<UserLoginResponse, UserBeanSession>() {
                        @Override
                        public UserBeanSession apply(UserLoginResponse userLoginResponse) throws Exception {
                            // Success with result data passes it on. Success without data calls
                            // onSuccess at once and returns null, which ends the chain in onError,
                            // where the NullPointerException is skipped.
                            UserBeanSession userBean = null;
                            if (userLoginResponse.isSusccess()) {
                                userBean = userLoginResponse.getResultData();
                                if (userBean == null) {
                                    interfaceListener.onSuccess();
                                }
                            } else {
                                interfaceListener.onFailed(userLoginResponse.getMessage());
                            }
                            return userBean;
                        }
                    })
                    .subscribe(new DefaultObserver<UserBeanSession>() {
                        private UserBeanSession userBean;

                        @Override
                        public void onNext(UserBeanSession mUserBean) {
                            this.userBean = mUserBean;
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!(e instanceof NullPointerException)) {
                                interfaceListener.onFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Reached only after a non-null result, so this is the single
                            // onSuccess call for that path.
                            interfaceListener.onSuccess();
                        }
                    });
        }
    }

    //发送短信
    @Override
    public void smsSend(String phone, final OnInterfaceListener interfaceListener) {
        // Only the number's format is checked locally; an invalid number never reaches the server.
        if (RxRegTool.isMobileExact(phone.toString())) {
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().smsSend(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse>() {

                        private BaseResponse baseResponse;

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            this.baseResponse = baseResponse;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport or parse error is reported with this fixed text
                            // instead of the exception's message.
                            interfaceListener.onFailed("接口请求异常");
                        }

                        @Override
                        public void onComplete() {
                            if (baseResponse.isSusccess()) {
                                interfaceListener.onSuccess();
                            } else {
                                interfaceListener.onFailed(baseResponse.getMessage());
                            }
                        }
                    });
        } else {
            interfaceListener.onFailed(AppConfig.PHONE_NOT_EXCEPTION);
        }
    }

    //已有用户发送短信
    @Override
    public void smsSendExistUser(String phone, final OnInterfaceListener interfaceListener) {
        // Unlike smsSend, the phone is sent without a local format check, and failures carry the
        // exception's own message.
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().smsSendExistUser(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {

                    private BaseResponse baseResponse;

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        this.baseResponse = baseResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        interfaceListener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (baseResponse.isSusccess()) {
                            interfaceListener.onSuccess();
                        } else {
                            interfaceListener.onFailed(baseResponse.getMessage());
                        }
                    }
                });
    }

    //首页刷新
    @Override
    public void homeNews(final OnInterfaceHomeNewsListener interfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().homeNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .map(response -> {
                    // A failed response is only logged and mapped to null. The resulting
                    // NullPointerException reaches onError, so the listener gets the exception's
                    // message rather than the server's.
                    HomeNewsListResponse.Data resultData;

                    if (response.isSusccess()) {
                        Log.e("首页刷新", "成功");
                        resultData = response.getResultData();
                    } else {
                        Log.e("首页刷新", "失败");
                        resultData = null;
                    }

                    return resultData;

                })
                .subscribe(new DefaultObserver<HomeNewsListResponse.Data>() {

                    private HomeNewsListResponse.Data data;

                    @Override
                    public void onNext(HomeNewsListResponse.Data response) {
                        data = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        interfaceListener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when map emitted non-null data, so the listener always
                        // receives a value here.
                        Log.e("首页刷新", "成功——解析数据成功");

                        interfaceListener.onSuccess(data);

                    }
                });
    }

    //提交线索
    @Override
    public void cluesReport(Long userid, CluesReportBean bean, final OnInterfaceListener onInterfaceListener) {
        // Collects the text form fields. Title, content and location are required, in that order,
        // and the first empty or null one is reported and ends the method before any request.
        Map<String, String> map = new HashMap<String, String>();
        List<MultipartBody.Part> parts = null;
        if (bean != null) {
            if (bean.getTitle() == null || bean.getTitle().equals("")) {
                onInterfaceListener.onFailed("线索标题不能为空");
                return;
            } else {
                map.put("title", bean.getTitle());
            }

            if (bean.getContent() == null || bean.getContent().equals("")) {
                onInterfaceListener.onFailed("线索内容不能为空");
                return;
            } else {
                map.put("content", bean.getContent());
            }

            if (bean.getLocation() == null || bean.getLocation().equals("")) {
                onInterfaceListener.onFailed("线索位置不能为空");
                return;
            } else {
                map.put("location", bean.getLocation());
            }

            // Coordinates are optional and are added as string fields only when present.
            if (bean.getLongitude() != null && !bean.getLongitude().equals("")) {
                map.put("longitude", String.valueOf(bean.getLongitude()));
            }

            if (bean.getLatitude() != null && !bean.getLatitude().equals("")) {
                map.put("latitude", String.valueOf(bean.getLatitude()));
            }

            if (bean.getImageurl() != null && !bean.getImageurl().equals("")) {
                // The image string is split into paths and turned into "cluePic" parts. A missing
                // file or a logged-out state throws out of this method before any request is made.
                List<String> pathlists = ConverUtils.StringToArrayList(bean.getImageurl());
                parts = filesToParts(pathlists, "cluePic");
            }
        }

        Observable<BaseResponse> cluesReport;

        // With images, the multipart upload service is used with a progress listener that ignores
        // progress; otherwise the plain service sends only the form map.
        if(bean.getImageurl() !=null && !bean.getImageurl().equals("")){

            cluesReport = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long bytesWritten, long contentLength) {
                }
            }).clueReport(userid, map, parts);


        }else{

            cluesReport = OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().clueReport(userid, map);

        }

        // Both branches share this observer, so success is decided by the server's flag in the
        // response kept by onNext.
        cluesReport.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {

                    private BaseResponse response;

                    @Override
                    public void onNext(BaseResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {

                        onInterfaceListener.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()) {
                            onInterfaceListener.onSuccess();
                        } else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });

    }


    //上传经纬度
    @Override
    public void upLocation(Long userid, Double lon, Double lat, OnPositionInterfaceListener interfaceListener) {
        // The listener gets onSuccess with the same coordinates from both onError and onComplete,
        // and the stored response is never inspected.
        OkHttp.getInstance(SkynetApplication.getInstance()).getPositionService().setPosition(userid, lon, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse baseResponse;

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        this.baseResponse = baseResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        interfaceListener.onSuccess(lon, lat);
                    }

                    @Override
                    public void onComplete() {
                        interfaceListener.onSuccess(lon, lat);
                    }
                });

    }

    //版本更新
    @Override
    public void updateVersion(String version, OnUpdateVersionInterfaceListener interfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().updateVersion(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<UpdateVersionResponse, UpdateVersionBean>() {
                    @Override
                    public UpdateVersionBean apply(UpdateVersionResponse updateVersionResponse) throws Exception {
                        // On failure, the url from any result data is cached and the listener is
                        // told, then null is returned and the chain ends in onError.
                        UpdateVersionBean resultData = null;
                        if (updateVersionResponse.isSusccess()) {
                            resultData = updateVersionResponse.getResultData();
                        } else {
                            // Even on a failed check the update url from the result data is
                            // cached, when result data is present.
                            if (updateVersionResponse.getResultData() != null) {
                                SkynetApplication.getACache().put("updateurl", updateVersionResponse.getResultData().getUpdateurl());
                            }
                            interfaceListener.onFailed(updateVersionResponse.getMessage());
                        }
                        return resultData;
                    }
                })
                .subscribe(new DefaultObserver<UpdateVersionBean>() {
                    private UpdateVersionBean bean;

                    @Override
                    public void onNext(UpdateVersionBean updateVersionBean) {
                        this.bean = updateVersionBean;
                    }

                    // Errors end here without reaching the listener, including the
                    // NullPointerException that follows a failed check already reported in map.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The listener is called first, and the url of the received bean is then
                        // cached under "updateurl", the same key the failure branch writes.
                        interfaceListener.onSuccess(bean);
                        SkynetApplication.getACache().put("updateurl", bean.getUpdateurl());
                    }
                });

    }

    //获取天气
    @Override
    public void getWeather(OnWeatherListener interfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getWeatherService().getWeather()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<WeatherResponse, WeatherResponse.Data>() {
                    @Override
                    public WeatherResponse.Data apply(WeatherResponse weatherResponse) throws Exception {
                        WeatherResponse.Data resultData = null;
                        // Success is judged by comparing the status text with "200", not by the
                        // isSusccess flag used by the other responses.
                        if (weatherResponse.getStatus().equals("200")) {
                            resultData = weatherResponse.getResultData();
                        } else {
                            interfaceListener.onFailed(weatherResponse.getMessage());
                        }
                        return resultData;
                    }
                })
                .subscribe(new DefaultObserver<WeatherResponse.Data>() {
                    private WeatherResponse.Data bean;

                    @Override
                    public void onNext(WeatherResponse.Data weatherData) {
                        this.bean = weatherData;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NullPointerException is not filtered here, so after a non-200 status has
                        // been reported in map, the null result reaches onFailed a second time
                        // with the exception's message.
                        interfaceListener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after map emitted non-null data, so the listener receives a
                        // weather object.
                        interfaceListener.onSuccess(bean);
                    }
                });

    }
}
