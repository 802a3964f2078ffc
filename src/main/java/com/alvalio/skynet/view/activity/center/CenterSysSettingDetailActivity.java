/*
 * Shows one of several settings detail pages, chosen by the "type" extra of the starting intent.
 * Type "1" shows the about panel with the app version, "2" shows the feedback panel with a submit
 * action, and "3" leaves both panels as the layout sets them. A text watcher caps feedback at 200
 * characters and counts down the remainder. Submitting sends the cached user's id and the text
 * through UserInfoPresenter, which is built with this activity as its view. The IUserCenterView
 * callbacks below show and hide a progress overlay, show errors in a centred toast, and close the
 * screen after a success toast.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.UserInfoPresenter;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterView;
import com.vondear.rxtools.RxAppTool;

/**
 * 系统设置的通用界面
 */
public class CenterSysSettingDetailActivity extends CenterMyParentActivity implements View.OnClickListener, IUserCenterView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView right_opt_text;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon_about_image)
    ImageView iconAboutImage;
    @BindView(R.id.icon_version_tv)
    TextView iconVersionTv;
    @BindView(R.id.realtion1)
    RelativeLayout realtion1;
    @BindView(R.id.realtion2)
    RelativeLayout realtion2;
    @BindView(R.id.parent_realtion1)
    RelativeLayout parentRealtion1;
    @BindView(R.id.send_evaluate)
    EditText sendEvaluate;
    @BindView(R.id.parent_realtion2)
    RelativeLayout parentRealtion2;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.total)
    TextView total;

    /**
     * Value of the "type" extra; selects which panel initView shows.
     */
    private String showType;
    /**
     * Maximum feedback length in characters, and the starting value of the remaining-count
     * display.
     */
    private int num = 200;
    private UserInfoPresenter presenter;
    private KProgressHUD hud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_sys_setting_detail);
        ButterKnife.bind(this);
        // Created before initView so the submit click wired there always has a presenter; it is
        // released in onDestroy.
        presenter = new UserInfoPresenter(this);
        initView();

    }

    private void initView() {
        // Expects extras carrying "type" and "title"; with no extras or no type this fails,
        // because switching on a null String throws a NullPointerException.
        Bundle bundleObj = getIntent().getExtras();
        showType = bundleObj.getString("type");
        // user is inherited from the parent activity and read from the app cache under "userObj";
        // the submit click uses its id.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        String titleName = bundleObj.getString("title");
        // This row has no bound field, so it is looked up here; it gets the click listener
        // whatever the page type.
        TableRow centerFeedBack = (TableRow) findViewById(R.id.center_feedback);
        centerFeedBack.setOnClickListener(this);
        switch (showType) {
            case "1": //关于
                iconVersionTv.setText("版本 V " + RxAppTool.getAppVersionName(mContext));
                parentRealtion1.setVisibility(View.VISIBLE);
                parentRealtion2.setVisibility(View.GONE);
                break;
            case "2": //意见反馈
                parentRealtion1.setVisibility(View.GONE);
                parentRealtion2.setVisibility(View.VISIBLE);
                right_opt_text.setVisibility(View.VISIBLE);
                right_opt_text.setText("提交");
                right_opt_text.setOnClickListener(this);
                break;
            case "3":
                break;
        }
        // The same title extra is also passed to toolbarListener below.
        titleLx.setText(titleName);
        titleLx.setTextColor(Color.parseColor("#333333"));
        toolbarListener(toolbar,
                R.color.title_white,
                lyMainActionbar,
                titleName,
                imgBack,
                R.mipmap.title_black_back,
                img_opt,
                title,
                Color.parseColor("#333333"), "");
        sendEvaluate.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence wordNum;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can test its length.
                wordNum = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters, e.g. 180 typed leaves 20; it is negative when the text is
                // past the cap, before the trim below runs.
                int number = num - s.length();
                total.setText("" + number);
                selectionStart = sendEvaluate.getSelectionStart();
                selectionEnd = sendEvaluate.getSelectionEnd();
                // Over the cap, the character just before the cursor is removed, e.g. a 201st
                // character typed with the cursor at 201 deletes the range 200..201 and the cursor
                // goes back to 200.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    sendEvaluate.setText(s);
                    // The cursor is placed where the removed text began after setText resets it.
                    sendEvaluate.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onCreate.
        presenter.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The feedback row opens QRCodeActivity.
            case R.id.center_feedback: //问题反馈
                ActivityUtils.switchTo(CenterSysSettingDetailActivity.this, QRCodeActivity.class);
                break;
            case R.id.right_opt_text: //意见反馈
                // Sends the cached user's id, the fixed string "Feedback" and the typed text; the
                // text is not checked here, so empty text is sent too.
                presenter.appFeedback(user.getId(), "Feedback", sendEvaluate.getText().toString());
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new non-cancellable spinner and stores it in hud, so hideLoading
        // depends on showLoading having run first.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    /**
     * Left empty; Success is what ends this screen.
     */
    @Override
    public void toNewActivity() {
    }

    @Override
    public void showFailedError(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Closes the screen after the success toast; the toast uses the application context, so it
        // stays visible after the activity finishes.
        finish();
    }
}
