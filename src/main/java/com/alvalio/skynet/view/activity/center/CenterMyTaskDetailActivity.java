/*
 * Shows the feedback for one task. onCreate reads a task id from the launching intent and asks an
 * EventPresenter to fetch the feedback. When the presenter calls Success(TaskFeedbackBean), the
 * region, result text and images are filled in. The presenter drives a spinner through showLoading
 * and hideLoading and reports failures as a centered long toast. Only the feedback callback has a
 * body, and the presenter is released in onDestroy.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.center.impl.IEventView;

import java.util.List;

/**
 * 任务反馈详情
 */
public class CenterMyTaskDetailActivity extends CenterMyParentActivity implements View.OnClickListener, IEventView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.title_result)
    TextView title_result;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.address_result)
    TextView addressResult;

    private Unbinder mUnbinder;
    /**
     * A new HUD is created on every showLoading call, and hideLoading dismisses the most recent
     * one. hideLoading therefore needs a prior showLoading, or hud is null.
     */
    private KProgressHUD hud;
    private EventPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_complain_detail_feedback);
        mUnbinder = ButterKnife.bind(this);
        // The presenter is created after binding and before initView, which uses it immediately to
        // request the feedback.
        presenter = new EventPresenter(this);
        titleLx.setText("处理回报");
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "", imgBack, R.mipmap.title_white_back, imgOpt, title, Color.parseColor("#ffffff"), "消除投诉");
        initView();
    }

    private void initView() {
        // This loads the cached object stored under the key userObj into the user field, cast to
        // UserBean.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");

        // The intent must carry a taskid extra as a decimal string. With no extras the chain
        // throws NullPointerException, and a non-numeric value makes Long.parseLong throw
        // NumberFormatException. For example, "42" becomes 42L.
        String taskid = getIntent().getExtras().getString("taskid");
        presenter.getTaskFeedbackInfo(Long.parseLong(taskid));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy. It is non-null here because onCreate
        // always assigns it.
        presenter.destroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showLoading() {
        // The HUD is not cancellable, so only hideLoading removes it, and the user cannot dismiss
        // it by touch.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    @Override
    public void toNewActivity() {

    }

    @Override
    public void showFailedError(String message) {
        // The application context means the toast does not hold this activity. It is centered and
        // stays for the long duration.
        Toast toast = Toast.makeText(getApplicationContext(),
                message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean istop, EventListResponse.Data data) {

    }

    @Override
    public void Success() {

    }

    @Override
    public void Success(List<DeptBean> deptList) {

    }

    @Override
    public void Success(List<AreaBean> areaList, String name) {

    }

    @Override
    public void Success(TaskFeedbackBean bean) {
        // Both texts are set before images are handled. A null region or result appears as the
        // text null after the prefix, because string concatenation renders it that way.
        addressResult.setText("事发地区："+bean.getRegion());
        title_result.setText("内容："+bean.getResult());
        // Image URLs take priority. When imageurl is non-null, each image is added and the
        // empty-result check below is skipped.
        if (bean.getImageurl() != null) {
            String[] strings = ConverUtils.StringToArray(bean.getImageurl());
            for (int i = 0; i < strings.length; i++) {
                // Each call gets the current URL and the whole array. The value 8 is passed to
                // WidgetUtils as is.
                WidgetUtils.addLinearLayout(mContext, centerPicLinear, strings[i], 8, strings);
            }
        } else {
            // With no images, a null or empty result means there is no feedback to show, so the
            // user is told and the screen closes. For example, imageurl null and result "" show
            // the toast and then finish.
            if (bean.getResult()==null || "".equals(bean.getResult())){
                Toast toast =Toast.makeText(getApplicationContext(),
                        "反馈的信息都为空", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                finish();
            }
        }
    }

    @Override
    public void Success(TaskDetailBean bean) {

    }

    @Override
    public void feekbackSuccess() {

    }


}
