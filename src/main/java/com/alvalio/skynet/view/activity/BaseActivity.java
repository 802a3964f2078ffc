package com.alvalio.skynet.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.util.LoginHelper;

/**
 * Description :普通基类Activity（不注入）
 * Subclasses set their own layout and bind their own views in onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * This activity itself, set in onCreate, so screens and their inner classes can use it as an
     * Activity as well as a Context.
     */
    protected Context mContext;

    /**
     * The logged-in user; each screen reads it from the cache itself when it needs it.
     */
    protected UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is null until this line runs.
        mContext = this;
    }

    /**
     * Back button of the title bars: closes this screen.
     */
    public void back(View view) {
        // Public with a View parameter so a layout's android:onClick can call it.
        finish();
    }

    /**
     * @return the id of the logged-in user, or 0 when nobody is logged in
     */
    public long getUserId_2() {
        // Login info is read again on each call, so the result follows logins and logouts.
        UserBean userBean = LoginHelper.getInstance(this).getLoginUserInfo();
        if (userBean == null || userBean.getId() == null) {
            // 0 stands for "nobody logged in", so it cannot be used as a real user id.
            return 0L;
        }
        return userBean.getId();
    }
}
