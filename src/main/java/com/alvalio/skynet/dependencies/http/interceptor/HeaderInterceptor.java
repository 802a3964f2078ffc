/*
 * OkHttp interceptor that stamps each outgoing request with client headers (request time, channel,
 * app and OS version, network type, user id and session, device brand, model and screen size) and
 * then checks the answer for an invalid-login envelope, sending an app-only broadcast when it
 * finds one. intercept adds the headers through a builder copied from the request, so the original
 * Request object stays as it was. isLoginInvalid reads a peeked copy of the body, so the caller
 * still receives the whole body.
 */
package com.alvalio.skynet.dependencies.http.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alvalio.skynet.broadcast.UserLoginInvalidReceiver;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.util.LoginHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器
 */
public class HeaderInterceptor implements Interceptor {

  private Context mContext;

  public HeaderInterceptor(Context context) {
    this.mContext = context;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    Calendar c = Calendar.getInstance();
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
    // pattern gives fourteen digits, year first, on a 24-hour clock.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    String opTime = sdf.format(c.getTime());
    builder.addHeader("op_time", opTime);
    builder.addHeader("channel_code", String.valueOf(AndroidUtils.getChannel(mContext)));
    builder.addHeader("app_version", AndroidUtils.getVersionName(mContext));
    builder.addHeader("platform", "1");
    builder.addHeader("os_version", Build.VERSION.RELEASE.toString());
    builder.addHeader("network_type", AndroidUtils.getNetworkType(mContext));
     // Logged-out requests still carry userId 0 and an empty sessionId, so both headers are
     // present on every request.
     if(LoginHelper.getInstance(mContext).isLogin()){
       LoginHelper.LoginUserInfo userInfo = LoginHelper.getInstance(mContext).getLoginInfo();
       builder.addHeader("userId",String.valueOf(userInfo.userBean.getId()));
       builder.addHeader("sessionId",userInfo.token);
     }else{
       builder.addHeader("userId","0");
       builder.addHeader("sessionId","");
     }
    builder.addHeader("brand", android.os.Build.BRAND);
    builder.addHeader("model", Build.MODEL);
    builder.addHeader("screen", String.format("%s*%s", AndroidUtils.getScreenWidth(mContext), AndroidUtils.getScreenHeight(mContext)));
    builder.addHeader("user_from", "1");
    builder.addHeader("provinceid", "");

    Response response = chain.proceed(builder.build());
    // A "0402" answer means the session is no longer valid: MainActivity logs out and relogs in.
    if (isLoginInvalid(response)) {
      // setPackage limits delivery to receivers inside this app's own package.
      mContext.sendBroadcast(new Intent(UserLoginInvalidReceiver.USER_LOGIN_INVALID).setPackage(mContext.getPackageName()));
    }
    return response;
  }

  private static boolean isLoginInvalid(Response response) throws IOException {
    // Only answers whose media subtype is json are parsed; a missing body or a type such as
    // text/html returns false without reading anything.
    MediaType type = response.body() == null ? null : response.body().contentType();
    if (type == null || !"json".equals(type.subtype())) {
      return false;
    }
    try {
      // peekBody copies at most 1024*1024 bytes without consuming the body; a longer body is cut
      // off at that size, normally fails to parse and then returns false through the catch.
      BaseResponse answer = new Gson().fromJson(response.peekBody(1024 * 1024).string(), BaseResponse.class);
      return answer != null && answer.isLoginInvalid();
    } catch (RuntimeException e) {
      return false; // not an envelope
    }
  }
}
