package com.alvalio.skynet.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.alvalio.skynet.broadcast.UserLoginChangedReceiver;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.thirdpart.cache.ACache;

/**
 * The login state. The logged-in user is the ACache entry "userObj" (the one the start screen
 * reads); its session field holds the token.
 */
public class LoginHelper {

    private static final String USER_KEY = "userObj";
    /**
     * view.activity.login.LoginActivtiy, by name: its extra "LoginActivtiy" shows the
     * logged-in-elsewhere notice.
     */
    private static final String LOGIN_ACTIVITY = "com.alvalio.skynet.view.activity.login.LoginActivtiy";

    private static LoginHelper instance;

    private final Context mContext;

    private LoginHelper(Context context) {
        // The singleton keeps only the application context, so no activity is held beyond its
        // life.
        mContext = context.getApplicationContext();
    }

    public static synchronized LoginHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoginHelper(context);
        }
        return instance;
    }

    public boolean isLogin() {
        // Logged in means a readable UserBean is cached; an unreadable entry counts as logged out.
        return getLoginUserInfo() != null;
    }

    /**
     * @return the logged-in user, or null
     */
    public UserBean getLoginUserInfo() {
        Object user = ACache.get(mContext).getAsObject(USER_KEY);
        return user instanceof UserBean ? (UserBean) user : null;
    }

    /**
     * @return the logged-in user with its token, or null
     */
    public LoginUserInfo getLoginInfo() {
        UserBean user = getLoginUserInfo();
        if (user == null) {
            return null;
        }
        LoginUserInfo info = new LoginUserInfo();
        info.userBean = user;
        info.token = user.getSession();
        return info;
    }

    public void updateLoginUser(UserBean userBean, String token) {
        // The caller's bean is changed: the token is stored inside it as its session.
        userBean.setSession(token);
        ACache.get(mContext).put(USER_KEY, userBean);
    }

    public void logout() {
        ACache.get(mContext).remove(USER_KEY);
    }

    /**
     * Tells the receivers registered by {@link #toLogin} how the login ended.
     */
    public void notifyLoginChagned(boolean isLogin, UserBean userBean) {
        Intent intent = new Intent(UserLoginChangedReceiver.LOGIN_STATUS_CHANGED);
        intent.putExtra(UserLoginChangedReceiver.LOGIN_STATUS, isLogin);
        // UserBean must be Parcelable or this cast throws; a null user is passed on as null.
        intent.putExtra(UserLoginChangedReceiver.LOGIN_USER, (Parcelable) userBean);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Opens the login screen in callback mode; the callback hears once how the login ended.
     *
     * @param loginInvalid also tell the user that the account was logged in on another device
     */
    public void toLogin(boolean loginInvalid, final LoginCallback callback) {
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        // A one-element array lets the inner callback reach its own receiver, which is assigned
        // only after the callback is created.
        final UserLoginChangedReceiver[] receiver = new UserLoginChangedReceiver[1];
        receiver[0] = new UserLoginChangedReceiver(new LoginCallback() {
            @Override
            public void loginResult(boolean result, UserBean userBean) {
                // Unregistering first means each callback runs once. Every toLogin call still
                // pending receives the same broadcast. If no broadcast is ever sent, the receiver
                // stays registered.
                manager.unregisterReceiver(receiver[0]);
                if (callback != null) {
                    callback.loginResult(result, userBean);
                }
            }
        });
        manager.registerReceiver(receiver[0], new IntentFilter(UserLoginChangedReceiver.LOGIN_STATUS_CHANGED));

        Intent intent = new Intent().setClassName(mContext, LOGIN_ACTIVITY);
        // Needed because mContext is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("LOGIN_CALLBACK", true);
        if (loginInvalid) {
            intent.putExtra("LoginActivtiy", true);
        }
        mContext.startActivity(intent);
    }

    public static class LoginUserInfo {
        public UserBean userBean;
        public String token;
    }

    public interface LoginCallback {
        void loginResult(boolean result, UserBean userBean);
    }
}
