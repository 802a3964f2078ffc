/*
 * Lets the user edit one profile item, chosen by the intent's "type" extra: the nickname (1, and 2
 * which shares its view), the email (3), the password (4), or a read-only real-name view (5).
 * initView loads the cached user, shows the matching section and wires the password-visibility
 * checkboxes. onClick sends the edit through UserInfoPresenter and sets relogin, name and email
 * first. toNewActivity reads those fields to either send the user to login or broadcast the new
 * values and close. The presenter is created in onCreate and destroyed in onDestroy.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.UserInfoPresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterView;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.vondear.rxtools.RxActivityTool;

/**
 * personal info modify
 */
public class CenterMyInfoModifiyActivity extends CenterMyParentActivity implements View.OnClickListener, IUserCenterView{

    /**
     * Local broadcast action that toNewActivity sends with the edited nickname and email in "name"
     * and "email" extras.
     */
    public static final String action="data.broadcast.action";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView right_opt_text;
    @BindView(R.id.name_edittext)
    ClearEditText nameEdittext;
    /**
     * Refers to the same view id as nameEdittext but is assigned by findViewById in initView, and
     * it is the reference the edit and save code uses.
     */
    private ClearEditText name_edittext;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.linear_1)
    LinearLayout linear_1;
    @BindView(R.id.pwd_edittext)
    ClearEditText pwdEdittext;
    @BindView(R.id.show_pwd_check)
    CheckBox showPwdCheck;
    @BindView(R.id.tv_newpwd)
    TextView tvNewpwd;
    @BindView(R.id.newpwd_edittext)
    ClearEditText newpwdEdittext;
    @BindView(R.id.show_pwd_check2)
    CheckBox showPwdCheck2;
    @BindView(R.id.tv_surepwd)
    TextView tvSurepwd;
    @BindView(R.id.surepwd_edittext)
    ClearEditText surepwdEdittext;
    @BindView(R.id.show_pwd_check3)
    CheckBox showPwdCheck3;
    @BindView(R.id.linear_2)
    LinearLayout linear_2;
    @BindView(R.id.tv_name_real)
    TextView tvNameReal;
    @BindView(R.id.name_real_edittext)
    TextView nameRealEdittext;
    @BindView(R.id.cardid_edittext)
    TextView cardidEdittext;
    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    @BindView(R.id.tv_cardid)
    TextView tvCardid;

    /**
     * The intent's "type" extra; it picks the visible section in initView and the update branch in
     * onClick.
     */
    private String showType;

    private UserInfoPresenter userInfoPresenter;

    private UserBean user;

    /**
     * Defaults to empty, so the broadcast carries "" for whichever of name or email was not
     * edited.
     */
    private String name="";
    private String email="";
    /**
     * Set by each save branch in onClick before the request is sent; toNewActivity reads it to
     * choose between forcing a new login and going back with a broadcast.
     */
    private boolean relogin=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_info_modifiy);
        ButterKnife.bind(this);

        // Created before initView so that it exists before any save click can reach onClick.
        userInfoPresenter = new UserInfoPresenter(this);
        initView();
    }

    private void initView() {
        // The user object must already be in the cache under "userObj", because the lines below
        // dereference it without a null check.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        Bundle bundle = getIntent().getExtras();
        // The extras and "type" must be present: a null bundle throws here, and a null showType
        // throws when the switch below runs.
        showType = bundle.getString("type");
        String titleName = bundle.getString("title");

        name_edittext=(ClearEditText) findViewById(R.id.name_edittext);
        nameRealEdittext.setText(user.getRealName()!=null?user.getRealName().toString():"");
        // Null becomes "", so idnumber is never null after this line and only the empty check
        // below matters.
        String idnumber=user.getIdNumber()!=null?user.getIdNumber().toString():"";

        // 只显示证件号的前四位和后四位
        if(idnumber!=null && !idnumber.equals("")){
            // Keeps the first and last four characters with ten stars between, e.g. "123456789012"
            // becomes "1234**********9012". Fewer than four characters makes substring throw.
            cardidEdittext.setText(idnumber.substring(0,4)+"**********"+idnumber.substring(idnumber.length()-4,idnumber.length()));
        }

        right_opt_text.setVisibility(View.VISIBLE);
        right_opt_text.setText("保存");
        right_opt_text.setOnClickListener(this);

        // Types 1, 2 and 3 show the single-field section filled from the "name" extra, 4 shows the
        // password section, and 5 shows the real-name section with the save button hidden. Any
        // other value leaves every section as the layout defines it.
        switch (showType) {
            //昵称
            case "1":
                linear_1.setVisibility(View.VISIBLE);
                name_edittext.setText(bundle.getString("name"));
                break;
            case "2":
                linear_1.setVisibility(View.VISIBLE);
                name_edittext.setText(bundle.getString("name"));
                break;
            case "3":
                //邮箱
                linear_1.setVisibility(View.VISIBLE);
                name_edittext.setText(bundle.getString("name"));
                break;
            case "4":
                //密码
                linear_2.setVisibility(View.VISIBLE);
                break;
            case "5":
                //实名认证
                right_opt_text.setVisibility(View.GONE);

                linear_3.setVisibility(View.VISIBLE);
                break;
        }

        titleLx.setText(titleName);
        titleLx.setTextColor(Color.parseColor("#333333"));

        //设置标题栏
        toolbarListener(toolbar,R.color.title_white, lyMainActionbar, titleName, imgBack, R.mipmap.title_black_back, img_opt, title, Color.parseColor("#333333"), "");

        // Checked shows the current-password text in plain form. Unchecked sets the text class
        // with the password variation, which masks it again.
        showPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 显示为普通文本
                    pwdEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 显示为密码,即暗文
                    pwdEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // Same toggle as above, for the new-password field.
        showPwdCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 显示为普通文本
                    newpwdEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 显示为密码,即暗文
                    newpwdEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // Same toggle as above, for the confirm-password field.
        showPwdCheck3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 显示为普通文本
                    surepwdEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 显示为密码,即暗文
                    surepwdEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_opt_text:
                // Only types 1, 3 and 4 send an update. Type 2 and any other value do nothing on
                // save.
                switch (showType) {
                    case "1":

                        relogin = false;
                        // Stored so toNewActivity can broadcast the value after the update. The
                        // nickname goes in the second argument, and the other slots are null or
                        // -1.
                        name = name_edittext.getText().toString();

                        userInfoPresenter.updateInfo(user.getId(), name_edittext.getText().toString(), null, null, null, -1, null);
                        break;
                    case "3":

                        relogin = false;

                        // The email is sent as the last argument, and the nickname slot is left
                        // null.
                        email = name_edittext.getText().toString();

                        userInfoPresenter.updateInfo(user.getId(), null, null, null, null, -1, name_edittext.getText().toString());

                        break;
                    case "4":
                        // Exact string comparison, so two empty fields also count as a match and
                        // are sent.
                        if (newpwdEdittext.getText().toString().equals(surepwdEdittext.getText().toString())) {

                            relogin = true;
                            // relogin is set first so that a successful change sends the user to
                            // login. The new-password text goes in the fourth slot and the
                            // current-password text in the fifth.
                            userInfoPresenter.updateInfo(user.getId(), null, null, newpwdEdittext.getText().toString(), pwdEdittext.getText().toString(), -1, null);
                        } else {
                            // On a mismatch no request is made and relogin keeps its previous
                            // value.
                            Toast toast = Toast.makeText(mContext, "新密码和确认密码不一致", Toast.LENGTH_SHORT);

                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity is gone.
        userInfoPresenter.destroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toNewActivity() {

        //判断是否重新登录
        if (relogin) {
            // Finishes every activity and opens the login screen, so the user cannot navigate back
            // to this screen with the old session.
            RxActivityTool.skipActivityAndFinishAll(mContext, LoginActivtiy.class);
        } else {

            // 通知修改后的昵称和邮箱
            Intent intent = new Intent(action);
            // Listeners registered for the action above receive both extras. A field not edited in
            // this visit is "".
            intent.putExtra("name", name);
            intent.putExtra("email", email);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            finish();
        }
    }

    @Override
    public void showFailedError(String message) {

        // Uses the application context and a centered long toast to show the presenter's message.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(String message) {

    }
}
