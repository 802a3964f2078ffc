/*
 * Settings screen. Two rows open the about and feedback pages in CenterSysSettingDetailActivity,
 * two others open the terms and FAQ pages by URL through CommandUtil.toScheme, and the logout row
 * resets the push alias, clears the cache and returns to login. The cached user read in initView
 * supplies the phone number and id used at logout.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.jpush.TagAliasOperatorHelper;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.vondear.rxtools.RxActivityTool;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CenterSysSettingActivity extends CenterMyParentActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife in onCreate; the other three rows are looked up in initView.
     */
    @BindView(R.id.center_question)
    TableRow centerQuestion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.table_1)
    TableLayout table1;
    @BindView(R.id.login_out)
    LinearLayout login_out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.img_opt)
    ImageView img_opt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_sys_setting);
        ButterKnife.bind(this);
        toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "系统设置", imgBack, R.mipmap.title_black_back, img_opt, title, Color.parseColor("#333333"), "消除投诉");
        titleLx.setText("系统设置");
        titleLx.setTextColor(Color.parseColor("#333333"));
        initView();
    }


    private void initView() {
        TableRow center_feedback = (TableRow) findViewById(R.id.center_feedback);
        TableRow center_about_us = (TableRow) findViewById(R.id.center_about_us);
        TableRow center_terms_of_service = (TableRow) findViewById(R.id.center_terms_of_service);
        centerQuestion.setOnClickListener(this);
        center_about_us.setOnClickListener(this);
        center_feedback.setOnClickListener(this);
        center_terms_of_service.setOnClickListener(this);
        login_out.setOnClickListener(this);
        // Read from the same cache that logout clears; logout needs its phone number and id.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
    }


    @Override
    public void onClick(View v) {
        // Only the two detail cases fill params: "type" ("1" or "2") and "title" are handed to the
        // same detail screen through ActivityUtils.switchTo.
        Map<String, Object> params = new HashMap<>();
        switch (v.getId()) {
            case R.id.center_about_us: //关于我们
                params.put("type", "1");
                params.put("title", "关于我们");
                ActivityUtils.switchTo(this, CenterSysSettingDetailActivity.class, params);
                break;
            case R.id.center_feedback: //意见反馈
                params.put("type", "2");
                params.put("title", "意见反馈");
                ActivityUtils.switchTo(this, CenterSysSettingDetailActivity.class, params);
                break;
            case R.id.center_terms_of_service://服务协议
                // The terms URL is BASE_URL followed by USERAGREEMENT, opened without parameters.
                StringBuilder terms_url = new StringBuilder(Constant.HttpInfo.BASE_URL);
                terms_url.append(Constant.USERAGREEMENT);
                CommandUtil.toScheme(mContext, terms_url.toString());
                break;
            case R.id.center_question: //常见问题
                StringBuilder question = new StringBuilder(Constant.HttpInfo.BASE_URL);
                question.append(Constant.QUESTION);
                // Picks the query separator: a URL without '?' gets "?userId=7", and one that
                // already has a query gets "&userId=7". Without a login the parameter is sent with
                // an empty value.
                if (question.toString().contains("?")) {
                    question.append("&userId=");
                } else {
                    question.append("?userId=");
                }
                if (LoginHelper.getInstance(mContext).isLogin()) {
                    question.append(LoginHelper.getInstance(mContext).getLoginInfo().userBean.getId());
                }
                CommandUtil.toScheme(mContext, question.toString());
                break;
            case R.id.login_out: //注销登陆
                // Calls setAlias with the user's phone number and a new tag set, then clears the
                // cache. The cache is cleared before LoginActivtiy starts and all other activities
                // finish, so the cached userObj is already gone when login opens.
                Set<String> tagSet = new HashSet<String>();
                tagSet.remove(user.getPhone());
                tagSet.remove(String.valueOf(user.getId()));
                TagAliasOperatorHelper.setAlias(user.getPhone(), tagSet);
                SkynetApplication.getACache().clear();
                RxActivityTool.skipActivityAndFinishAll(mContext, LoginActivtiy.class);
                break;
        }
    }


}
