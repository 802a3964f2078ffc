/*
 * Runs the login screen. It fills in the phone number and avatar from a cached user and recolors
 * and toggles the login button as the two fields change. The login itself goes to UserPresenter,
 * which is built with this activity as its IUserView. On success the user and token go to
 * LoginHelper; with LOGIN_CALLBACK it notifies login listeners and finishes, otherwise it opens
 * the home scheme. A callback launch that closes without success reports failure from onDestroy.
 */
package com.alvalio.skynet.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.login.UserPresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.dialog.ConfirmDialog;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxTextTool;

public class LoginActivtiy extends BaseActivity implements View.OnClickListener, IUserView {

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.login_username)
    EditText login_username;
    @BindView(R.id.login_pwd)
    EditText login_pwd;
    @BindView(R.id.show_pwd_check)
    CheckBox showPwdCheck;
    @BindView(R.id.login_loginbtn)
    Button login_loginbtn;
    @BindView(R.id.login_register)
    TextView login_register;
    @BindView(R.id.login_diss_pwd)
    TextView login_diss_pwd;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;

    /**
     * Created with this activity as its view and released in onDestroy.
     */
    private UserPresenter muUserPresenter;

    /**
     * A new HUD is built on every showLoading; hideLoading dismisses the latest one and needs
     * showLoading to have run first, since hud starts null.
     */
    private KProgressHUD hud;

    private UserBean user;
    /**
     * Set only on a successful login in callback mode; onDestroy reads it to decide whether to
     * report failure.
     */
    private boolean isLoginSuccess = false;
    /**
     * True only when the launching Intent carries LOGIN_CALLBACK as true; it makes success return
     * to the caller instead of opening home.
     */
    private boolean isCallback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must come before toolbarListener and initView, which both use the bound views.
        ButterKnife.bind(this);
        muUserPresenter = new UserPresenter(this);
        toolbarListener();
        initView();

        Intent intent = getIntent();
        // A missing extra leaves the default false.
        if (intent != null && intent.hasExtra("LOGIN_CALLBACK")) {
            isCallback = intent.getBooleanExtra("LOGIN_CALLBACK", false);
        }

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light flag needs API 23; it draws dark status bar icons, and the fullscreen
            // layout flag lets content extend under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void toolbarListener() {
        // ----------------------------- Action Bar 设置 -----------------------------
        imgBack.setImageResource(R.drawable.icon_login_close);
        // The close button gets its icon but is hidden, so the bar shows no back control.
        imgBack.setVisibility(View.GONE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivtiy.this.back(v);
            }
        });

        titleLx.setTextColor(getResources().getColor(R.color.font_black_color));
        RxTextTool.getBuilder("登录").into(titleLx);

    }

    private void initView(){

        // Cached user object under "userObj"; when none is stored the phone field stays empty and
        // the default icon is shown.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        if (user != null) {
            login_username.setText(user.getPhone());
        }
        // Loads the cached head portrait, or the default drawable without a user, falls back to
        // the default on error and crops the image to a circle.
        Glide.with(mContext).load(user == null ? R.drawable.icon_default: user.getHeadPortrait())
                .error(R.drawable.icon_default)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(profileImage);

        login_loginbtn.setClickable(false);

        //文本监听器
        login_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button background must be a GradientDrawable, such as a shape drawable, or
                // this cast throws.
                GradientDrawable p = (GradientDrawable) login_loginbtn.getBackground();
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(login_pwd.getText().toString())){
                    // 如果之一未填写,则登录按钮置灰
                    p.setColor(Color.parseColor("#dddddd"));
                    login_loginbtn.setClickable(false);
                    // Clearing the password fires the password watcher below, which sets the same
                    // grey state; so emptying the username also wipes the typed password.
                    login_pwd.setText("");
                }else {
                    // 否则,登录按钮可点击
                    p.setColor(Color.parseColor("#0075ea"));
                    login_loginbtn.setClickable(true);
                }
            }

        });

        login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                GradientDrawable p = (GradientDrawable) login_loginbtn.getBackground();
                // Mirrors the username watcher but never clears the other field.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(login_username.getText().toString())){
                    // 如果之一未填写,则登录按钮置灰
                    p.setColor(Color.parseColor("#dddddd"));
                    login_loginbtn.setClickable(false);
                }else {
                    // 否则,登录按钮可点击
                    p.setColor(Color.parseColor("#0075ea"));
                    login_loginbtn.setClickable(true);
                }
            }

        });

        //复选框监听
        showPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked restores the masked text
                // input type.
                if(b){
                    login_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    login_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        //事件监听
        login_loginbtn.setOnClickListener(this);
        login_register.setOnClickListener(this);
        login_diss_pwd.setOnClickListener(this);
        //帐号在其他设备登录时提示
        Intent intent=getIntent();
        // Any extra keyed by this class's simple name, whatever its value, means the account was
        // signed in elsewhere and shows the notice dialog.
        if (intent.hasExtra(LoginActivtiy.class.getSimpleName())){
            ConfirmDialog mConfirmDialog=new ConfirmDialog(this,"您的帐号在其他设备登录，您在本机已退出登录","","");
            mConfirmDialog.show();
        }

    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.login_loginbtn:
                // Starts the login in the presenter; the typed values are available through
                // getUserName and getPassword.
                muUserPresenter.login();
                break;
            case R.id.login_register:
                ActivityUtils.switchTo(this,RegisterActivity.class);
                break;
            case R.id.login_diss_pwd:
                ActivityUtils.switchTo(this, RetrievePwdActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 点击空白处，关闭软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down, even on an input field, first hides the soft keyboard; the event still
        // goes to super, so the touch is handled as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getUserName() {
        return login_username.getText().toString();
    }

    @Override
    public String getPassword() {
        return login_pwd.getText().toString();
    }

    /**
     * Left empty, so a request to clear the username keeps the typed text.
     */
    @Override
    public void clearUserName() {
    }

    /**
     * Likewise empty, so the typed password stays.
     */
    @Override
    public void clearPassword() {
    }

    @Override
    public void showLoading() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等...")
                .setCancellable(false);

        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    @Override
    public void toMainActivity(UserBean userBean, String token) {
        // The user and token are stored before either branch, so LoginHelper holds the new login
        // on both paths.
        LoginHelper.getInstance(SkynetApplication.getInstance()).updateLoginUser(userBean, token);
        if (isCallback) {
            // Set before finish so that onDestroy does not also report a failed login.
            isLoginSuccess = true;
            LoginHelper.getInstance(SkynetApplication.getInstance()).notifyLoginChagned(true, userBean);
            finish();
        } else {
            // Not a callback launch, so success routes to the home scheme.
            CommandUtil.toScheme(mContext, "skynet://home");
            finish();
        }
    }

    @Override
    public void showFailedError(String message) {
        // Uses the application context and centers the toast on screen.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Version results are ignored on this screen.
     */
    @Override
    public void onSuccess(UpdateVersionBean body) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        muUserPresenter.destroy();

        // Example: a callback launch closed with back before logging in has isCallback true and
        // isLoginSuccess false, so listeners get false with a null user; a normal launch never
        // notifies.
        if (!isLoginSuccess && isCallback) {
            LoginHelper.getInstance(SkynetApplication.getInstance()).notifyLoginChagned(false, null);
        }
    }
}
