package com.alvalio.skynet.model.bean;

/**
 * Data of the login answer: the user and the session token given to it.
 */
public class UserBeanSession {

    private UserBean userBean;
    /**
     * The login token that is copied into the user's session field.
     */
    private String session;

    public UserBean getUserBean() {
        return userBean;
    }

    public String getSession() {
        return session;
    }
}
