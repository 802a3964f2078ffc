/*
 * Login callback: success hands over the UserBean and a token string, and failure hands over a
 * message.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.UserBean;

public interface OnLoginListener {
    public void loginSuccess(UserBean user, String token);

    public void loginFailed(String message);
}
