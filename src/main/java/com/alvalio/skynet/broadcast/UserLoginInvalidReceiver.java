/*
 * Forwards a user_login_invalid broadcast to a LoginInvalidListener with no data attached; any
 * other action is ignored.
 */
package com.alvalio.skynet.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * expired登陆失效，需要重新登录
 */
public class UserLoginInvalidReceiver extends BroadcastReceiver {
    public static final String USER_LOGIN_INVALID = "user_login_invalid";

    /**
     * When null, matching broadcasts are silently dropped.
     */
    private LoginInvalidListener listener;

    public UserLoginInvalidReceiver(LoginInvalidListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action match is exact and case-sensitive, so senders must use USER_LOGIN_INVALID as
        // written.
        if (USER_LOGIN_INVALID.equals(intent.getAction())) {
            if (listener != null) {
                listener.onInvalid();
            }
        }
    }

    public interface LoginInvalidListener {
        void onInvalid();
    }
}
