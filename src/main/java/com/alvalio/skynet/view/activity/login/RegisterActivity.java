/*
 * Runs registration on one screen with two panels whose visibility swaps: the first takes phone,
 * SMS code and password, the second real name and ID number. One button either advances or
 * submits, depending on inStepTwo. Clicks are handed to RegisterPresenter, and results come back
 * through the IUserRegisterView callbacks: showLoading and hideLoading around requests, showModel
 * to move to step two, smsSendSuccess, showFailedError for messages, and toNewActivity once
 * registration is done. The back key goes back a panel before it leaves the screen, and onDestroy
 * releases the presenter.
 */
package com.alvalio.skynet.view.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.login.RegisterPresenter;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxTextTool;

/**
 * Register in two steps. Step one: phone, SMS code (mobile/send) and password, checked by
 * mobile/verify. Step two: real name and ID number, then mobile/register; success returns to the
 * screen that opened this one.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, IUserRegisterView {

    private EditText etPhone, etSms, etPwd, etRealName, etIdNumber;
    private View stepOne, stepTwo;
    private Button btnNext;

    private RegisterPresenter presenter;

    private KProgressHUD hud;

    /**
     * False in step one, true once the server accepted phone, code and password.
     */
    private boolean inStepTwo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Created before any listener is set, because onClick calls it without a null check.
        presenter = new RegisterPresenter(this);

        ImageView imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.back(v);
            }
        });
        TextView titleLx = (TextView) findViewById(R.id.title_lx);
        titleLx.setTextColor(getResources().getColor(R.color.font_black_color));
        RxTextTool.getBuilder("注册").into(titleLx);

        etPhone = (EditText) findViewById(R.id.login_account);
        etSms = (EditText) findViewById(R.id.sms);
        etPwd = (EditText) findViewById(R.id.newpwd);
        etRealName = (EditText) findViewById(R.id.register_realname);
        etIdNumber = (EditText) findViewById(R.id.register_idnumber);
        stepOne = findViewById(R.id.register_one_linear);
        stepTwo = findViewById(R.id.register_two_linear);
        btnNext = (Button) findViewById(R.id.surebtn);

        ((CheckBox) findViewById(R.id.show_pwd_check))
                .setOnCheckedChangeListener(new RetrievePwdActivity.PwdVisibility(etPwd));
        findViewById(R.id.register_send_sms).setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // Sets both panels and the button label here, so the starting state does not depend on the
        // visibility values in the layout.
        showStep(false);
    }

    /**
     * Keeps inStepTwo, the panel visibility and the button text in step; each switch goes through
     * here, so onClick and onBackPressed always read a flag that matches the screen.
     */
    private void showStep(boolean two) {
        inStepTwo = two;
        stepOne.setVisibility(two ? View.GONE : View.VISIBLE);
        stepTwo.setVisibility(two ? View.VISIBLE : View.GONE);
        btnNext.setText(two ? "注册" : "下一步");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_send_sms:
                presenter.smsSend(etPhone.getText().toString());
                break;
            case R.id.surebtn:
                if (inStepTwo) {
                    // Step two sends the phone and password still held in the hidden step-one
                    // fields, because GONE hides them without clearing their text; the SMS code is
                    // not sent again.
                    presenter.register(etPhone.getText().toString(), etPwd.getText().toString(),
                            etRealName.getText().toString(), etIdNumber.getText().toString());
                } else {
                    presenter.nextRegister(etPhone.getText().toString(), etSms.getText().toString(),
                            etPwd.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back in step two returns to step one, with what was typed there kept.
        if (inStepTwo) {
            showStep(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch-down, then still passes the event on so the touched
        // view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {
        // With setCancellable(false) the user cannot dismiss the spinner; it stays up until
        // hideLoading is called.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等...")
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        // Covers a hideLoading call made before any showLoading has created a HUD.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void showModel() {
        showStep(true);
    }

    @Override
    public void smsSendSuccess() {
        // Reuses the centred toast from showFailedError to show a success message.
        showFailedError("验证码已发送");
    }

    @Override
    public void showFailedError(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void toNewActivity() {
        showFailedError("注册成功，请登录");
        // finish returns to the screen that started registration; the toast still shows afterwards
        // because it was made with the application context.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
