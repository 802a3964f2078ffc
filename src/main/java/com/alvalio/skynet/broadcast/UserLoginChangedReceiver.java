/*
 * Turns a LOGIN_STATUS_CHANGED broadcast into a call on a LoginHelper.LoginCallback. It passes the
 * login flag, plus the user read from the intent only when that flag is true. Broadcasts with any
 * other action are ignored.
 */
package com.alvalio.skynet.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.util.LoginHelper;

/**
 * 登录状态改变,通知判断登陆是否成功
 */
public class UserLoginChangedReceiver extends BroadcastReceiver {
    /**
     * Extra key for the boolean login flag; if the extra is missing it reads as false, which is
     * reported as a failed login.
     */
    public static final String LOGIN_STATUS             = "LOGIN_STATUS";
    public static final String LOGIN_USER               = "LOGIN_USER";
    public static final String LOGIN_STATUS_CHANGED     = "LOGIN_STATUS_CHANGED";

    /**
     * May be null; matching broadcasts are then received but dropped without any callback.
     */
    private LoginHelper.LoginCallback callback;

    public UserLoginChangedReceiver(LoginHelper.LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LOGIN_STATUS_CHANGED.equals(intent.getAction())) {
            UserBean user = null;
            boolean isLogin = intent.getBooleanExtra(LOGIN_STATUS, false);
            if (isLogin) {
                // The user is read only on success, so a failed login always reports a null user
                // even if the sender put one in the intent.
                user = intent.getParcelableExtra(LOGIN_USER);
            }

            if (callback != null) {
                callback.loginResult(isLogin, user);
            }
        }
    }
}
