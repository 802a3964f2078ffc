/*
 * Drives the password-reset screen and hands each step to RetrievePwdPreseneter, which calls back
 * through the IRetrievePwdView methods below. The first tap sends the phone number. When the code
 * has been sent, success() reveals the hidden password rows and the confirm button. The confirm
 * tap checks locally that both password entries match before it sends phone, code and password,
 * and toNewActivity() then closes the screen. The presenter is made in onCreate and released in
 * onDestroy.
 */
package com.alvalio.skynet.view.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.login.RetrievePwdPreseneter;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxTextTool;

/**
 * Retrieve password: the phone gets an SMS code (mobile/forgetsend), then the code and the new
 * password, typed twice, are sent (mobile/forget). The password rows show once the code is sent.
 */
public class RetrievePwdActivity extends BaseActivity implements View.OnClickListener, IRetrievePwdView {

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
    @BindView(R.id.login_account)
    ClearEditText loginAccount;
    @BindView(R.id.sms)
    ClearEditText sms;
    @BindView(R.id.newpwd)
    ClearEditText newpwd;
    @BindView(R.id.surepwd)
    ClearEditText surepwd;
    @BindView(R.id.register_one_linear)
    LinearLayout registerOneLinear;
    @BindView(R.id.register_pwd_linear)
    LinearLayout registerPwdLinear;
    @BindView(R.id.surebtn)
    Button surebtn;
    @BindView(R.id.back_pwd)
    TextView backPwd;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.show_pwd_check)
    CheckBox showPwdCheck;
    @BindView(R.id.show_pwd_check_2)
    CheckBox showPwdCheck2;

    private RetrievePwdPreseneter presenter;

    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);

        // Must follow setContentView, because the @BindView ids are looked up in the inflated
        // layout. Called earlier, the bound fields stay null and the listener setup below throws.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, and its results come back through
        // showLoading, hideLoading, success, showFailedError and toNewActivity.
        presenter = new RetrievePwdPreseneter(this);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrievePwdActivity.this.back(v);
            }
        });
        titleLx.setTextColor(getResources().getColor(R.color.font_black_color));
        RxTextTool.getBuilder("找回密码").into(titleLx);

        // The password rows and the confirm button wait for the SMS code.
        registerPwdLinear.setVisibility(View.GONE);
        surebtn.setVisibility(View.GONE);

        // Each checkbox gets its own PwdVisibility tied to one field, so the two toggles change
        // only their own password.
        showPwdCheck.setOnCheckedChangeListener(new PwdVisibility(newpwd));
        showPwdCheck2.setOnCheckedChangeListener(new PwdVisibility(surepwd));
        // The back_pwd view acts as the send-code button: it and surebtn both reach onClick below
        // and are told apart by id.
        backPwd.setOnClickListener(this);
        surebtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_pwd:
                // The phone text is sent as typed; no empty or format check is made here.
                presenter.smsSendExistUser(loginAccount.getText().toString());
                break;
            case R.id.surebtn:
                String pwd = newpwd.getText().toString();
                // Compares the text of the two fields. For example, "abc1" and "abc2" show the
                // mismatch toast and no request is sent, while two empty fields count as equal and
                // pass.
                if (!TextUtils.equals(pwd, surepwd.getText().toString())) {
                    showFailedError("两次输入的密码不一致");
                    break;
                }
                // The SMS code is read at confirm time, so the user may edit it after the code is
                // sent.
                presenter.retrievePwd(loginAccount.getText().toString(), sms.getText().toString(), pwd);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard, once per touch rather than on every move; the event
        // is still passed on so the touched view gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {
        // Each call stores a new HUD in the field, and hideLoading dismisses only the latest one.
        // Because it is not cancellable, the user cannot close it with back while a request runs.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等...")
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading, when hud is still null.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void success() {
        // This is the code-sent callback: the toast goes through the same helper as errors, and
        // then the password rows and the button appear.
        showFailedError("验证码已发送");
        registerPwdLinear.setVisibility(View.VISIBLE);
        surebtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailedError(String message) {
        // Built on the application context, so the toast holds no reference to this activity. Its
        // gravity centres it on screen.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void toNewActivity() {
        // This is the reset-done callback: after the toast, finish returns to the screen that
        // started this one.
        showFailedError("密码已重置，请重新登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its link to this view when the activity ends.
        presenter.destroy();
    }

    /**
     * Shows the password of its field in clear while its box is checked.
     */
    static class PwdVisibility implements CompoundButton.OnCheckedChangeListener {
        private final EditText field;

        PwdVisibility(EditText field) {
            this.field = field;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Both branches keep TYPE_CLASS_TEXT; only the variation changes, between plain text
            // and hidden dots.
            if (b) {
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Changing the input type can move the caret, so this puts it back after the last
            // character.
            field.setSelection(field.getText().length());
        }
    }
}
