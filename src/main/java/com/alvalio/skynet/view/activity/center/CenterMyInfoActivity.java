/*
 * Shows and edits the cached user's profile: initData fills the rows from the UserBean cached
 * under "userObj", and initView routes each row and the back icon to onClick. A row tap either
 * opens CenterMyInfoModifiyActivity with a type code, a title and the current value, or shows an
 * action sheet. A sheet choice is sent through UserInfoPresenter, shown at once and written back
 * into the cached bean. A new avatar arrives either as a camera or gallery result in
 * onActivityResult or through the IPicker listener, and its path is kept in headpic. Nickname and
 * email edits come back through a local broadcast on "data.broadcast.action", and leaving the
 * screen sends headpic and the nickname out on the action constant.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.UserInfoPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterView;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 个人信息界面
 */
public class CenterMyInfoActivity extends CenterMyParentActivity implements View.OnClickListener,IUserCenterView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.center_info_headpic_imageview)
    ImageView center_info_headpic_imageview;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.center_info_call_iv)
    TextView center_info_call_iv;
    @BindView(R.id.center_info_iphonenumber_iv)
    TextView center_info_iphonenumber_iv;
    @BindView(R.id.center_info_email_iv)
    TextView center_info_email_iv;
    @BindView(R.id.center_info_pwd_setting_iv)
    TextView center_info_pwd_setting_iv;
    @BindView(R.id.center_info_name_iv)
    TextView center_info_name_iv;
    @BindView(R.id.center_info_name_imageview)
    ImageView center_info_name_imageview;
    @BindView(R.id.center_info_sex_iv)
    TextView center_info_sex_iv;
    @BindView(R.id.title_lx)
    TextView titleLx;
    /**
     * Starts at -1 before any sheet is shown; onClick sets it to 1 for the avatar sheet and to 0
     * for the sex sheet.
     */
    private int actionSheetType=-1;
    /**   头像地址   */
    private String headpic="";
    /**
     * Built in onCreate with this activity, which implements IUserCenterView, as its argument.
     */
    private UserInfoPresenter userInfoPresenter;
    /**
     * Cached profile bean. It is null when nothing is cached under "userObj", and then the sex row
     * does nothing and avatar changes are not written to the cache.
     */
    private UserBean user;
    /**
     * A new HUD is created on each showLoading, and hideLoading dismisses the most recent one, so
     * hideLoading needs a prior showLoading.
     */
    private KProgressHUD hud;
    /** 头像变更广播的action    */
    public  static final String action = "headpic.broadcast.action";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_info);
        // Binding must come before initData and initView, because both write to or attach
        // listeners on the bound fields.
        ButterKnife.bind(this);
        userInfoPresenter=new UserInfoPresenter(this);
        titleLx.setText("个人信息");
        titleLx.setTextColor(Color.parseColor("#333333"));

        toolbarListener(toolbar, R.color.title_white,lyMainActionbar, "个人信息",
                imgBack, R.mipmap.title_black_back, img_opt, title,
                Color.parseColor("#333333"),"消除投诉");
        // Data is loaded before listeners are wired, so the receiver only starts once the rows
        // hold the cached values.
        initData();
        initView();
    }
    /**
     * Looks the table rows up with findViewById rather than through bindings and sends all their
     * clicks, plus the back icon's, to onClick, which tells them apart by view id.
     */
    private void initView() {
        TableRow center_info_headpic = (TableRow) findViewById(R.id.center_info_headpic);
        TableRow center_info_call = (TableRow) findViewById(R.id.center_info_call);
        TableRow center_info_pwd_setting = (TableRow) findViewById(R.id.center_info_pwd_setting);
        TableRow center_info_iphonenumber = (TableRow) findViewById(R.id.center_info_iphonenumber);
        TableRow center_info_email = (TableRow) findViewById(R.id.center_info_email);
        TableRow center_info_name = (TableRow) findViewById(R.id.center_info_name);
        TableRow center_info_sex = (TableRow) findViewById(R.id.center_info_sex);
        center_info_headpic.setOnClickListener(this);
        center_info_call.setOnClickListener(this);
        center_info_pwd_setting.setOnClickListener(this);
        center_info_iphonenumber.setOnClickListener(this);
        center_info_email.setOnClickListener(this);
        center_info_name.setOnClickListener(this);
        center_info_sex.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        IntentFilter filter = new IntentFilter("data.broadcast.action"); //为BroadcastReceiver指定action，即要监听的消息名字。
        // Registered with LocalBroadcastManager, so only local broadcasts reach it; the matching
        // unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);    //注册监听
    }
    /**
     * Reads the cached bean once; later edits update both this field and the cache so the two stay
     * in step.
     */
    private void initData() {

        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        if(user!=null){
            Glide.with(mContext).load(user.getHeadPortrait())
                    .error(R.drawable.icon_default)
                    .bitmapTransform(new GlideCircleTransform(mContext)).into(center_info_headpic_imageview);
            center_info_call_iv.setText(user.getNickName());
            center_info_iphonenumber_iv.setText(user.getPhone());
            center_info_email_iv.setText(user.getEmail());
            // Sex is held as a string: "1" shows 男, and any other value shows 女. The sex sheet
            // writes "0" or "1".
            center_info_sex_iv.setText(user.getSex().equals("1")?"男":"女");
            // A real name that is null or empty hides the row's icon and clears the text;
            // otherwise the icon is shown beside the name.
            if(user.getRealName()!=null&&!user.getRealName().equals("")){
                center_info_name_imageview.setVisibility(View.VISIBLE);
                center_info_name_iv.setText(user.getRealName());
            }else{
                center_info_name_imageview.setVisibility(View.GONE);
                center_info_name_iv.setText("");
            }
            // The password row never shows a value.
            center_info_pwd_setting_iv.setText("");
        }else{
            // With no cached user only the default avatar is loaded, and the text rows keep their
            // layout defaults.
            Glide.with(mContext).load(R.drawable.icon_default)
                    .into(center_info_headpic_imageview);
        }

    }

    /**
     * Sends the current avatar path (still empty if no picture was chosen) and the nickname as
     * shown on screen, so a change made here reaches listeners on action. It goes out through
     * Context.sendBroadcast, not through the local manager that handles incoming updates.
     */
    private void back() {
        Intent intent = new Intent(action);  //创建要广播的消息对象
        intent.putExtra("headpic",headpic);
        intent.putExtra("name",center_info_call_iv.getText().toString());
        sendBroadcast(intent); //发送广播消息

    }

    @Override
    public void onBackPressed() {
        // The broadcast is sent after the default back handling, which finishes the activity.
        super.onBackPressed();
        back();
    }

    @Override
    public void onClick(View v) {
        // A fresh map is built for each click. Each row puts its own type code ("1" nickname, "3"
        // email, "4" password, "5" real name) and a title, and every row except password also
        // passes its current text as "name".
        Map<String, Object> params = new HashMap<>();
        switch (v.getId()){
            case R.id.center_info_headpic:
                actionSheetType=1;
                // Both choices lead to a picture result: the camera one arrives in
                // onActivityResult, and the gallery one through the IPicker listener set in
                // initPhoto.
                new ActionSheetDialog(CenterMyInfoActivity.this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        RxPhotoTool.openCameraImage(CenterMyInfoActivity.this);
                                    }
                                })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        initPhoto();
                                    }
                                }).show();
                break;
            case R.id.center_info_call:
                params.put("type", "1");
                params.put("title", "修改昵称");
                params.put("name", center_info_call_iv.getText().toString());
                ActivityUtils.switchTo(this, CenterMyInfoModifiyActivity.class, params);
                break;
            case R.id.center_info_pwd_setting:
                params.put("type", "4");
                params.put("title", "修改密码");
                ActivityUtils.switchTo(this, CenterMyInfoModifiyActivity.class, params);
                break;
            case R.id.center_info_email:
                params.put("type", "3");
                params.put("title", "修改邮箱");
                params.put("name", center_info_email_iv.getText().toString());
                ActivityUtils.switchTo(this, CenterMyInfoModifiyActivity.class, params);
                break;
            case R.id.center_info_name:
                params.put("type", "5");
                params.put("title", "实名认证");
                params.put("name", center_info_name_iv.getText().toString());
                ActivityUtils.switchTo(this, CenterMyInfoModifiyActivity.class, params);
                break;
            case R.id.center_info_sex:
                // Without a cached user there is no id to send, so the sheet is not shown.
                if(user==null){
                    break;
                }
                actionSheetType=0;
                new ActionSheetDialog(CenterMyInfoActivity.this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The presenter gets only the user id and the new sex as
                                        // an int (0 here), with every other field null. The label,
                                        // bean and cache change at once, without waiting for the
                                        // presenter's result.
                                        userInfoPresenter.updateInfo(user.getId(),null,null,null,null,0,null);
                                        center_info_sex_iv.setText("女");
                                        user.setSex("0");
                                        SkynetApplication.getACache().put("userObj",user);
                                    }
                                })
                        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Same steps as the 女 item, but with 1 and "1".
                                        userInfoPresenter.updateInfo(user.getId(),null,null,null,null,1,null);
                                        center_info_sex_iv.setText("男");
                                        user.setSex("1");
                                        SkynetApplication.getACache().put("userObj",user);
                                    }
                                }).show();
                break;
            case R.id.img_back:
                // Broadcasts first, then closes the screen.
                back();
                finish();
                break;



        }
    }

    /**
     * 选择相册
     */
    private void initPhoto() {
        // A limit of one image makes paths.get(0) in the listener the whole selection; cropping is
        // turned off.
        IPicker.setLimit(1);
        IPicker.open(CenterMyInfoActivity.this);
        IPicker.setCropEnable(false);
        IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> paths) {
                // Only the first path is used. That local path goes to the presenter and to Glide,
                // and, when a user is cached, into the bean and the cache.
                headpic=paths.get(0);
                userInfoPresenter.updateUserHeader(headpic);
                Glide.with(mContext).load(headpic).bitmapTransform(new GlideCircleTransform
                        (mContext)).
                        into(center_info_headpic_imageview);
                if(user!=null){
                    user.setHeadPortrait(headpic);
                    SkynetApplication.getACache().put("userObj",user);
                }
            }

        });
    }

    /**
     * Updates nickname and email from the extras of a "data.broadcast.action" broadcast. An absent
     * or empty value leaves its field unchanged, and each non-empty value is written to the label,
     * the bean and the cache.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            String name = intent.getExtras().getString("name");
            String email = intent.getExtras().getString("email");
            if(name!=null && !name.equals("")){
                center_info_call_iv.setText(name);
                user.setNickName(name);
                SkynetApplication.getACache().put("userObj",user);
            }
            if(email!=null && !email.equals("")){
                center_info_email_iv.setText(email);
                user.setEmail(email);
                SkynetApplication.getACache().put("userObj",user);
            }
        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Only passes the call on to the parent.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        super.onDismiss(actionSheet, isCancel);
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        super.onOtherButtonClick(actionSheet, index);
        switch (index) {
            case 0:
                break;
            case 1:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are RxPhotoTool's constants. Any other code, or a result other than
        // RESULT_OK, changes nothing.
        switch (requestCode) {
            //拍照界面回调
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    // For the camera, the image location comes from RxPhotoTool.imageUriFromCamera
                    // rather than from data. It is turned into a file path for the presenter and
                    // the cache, while Glide loads the URI itself.
                    headpic=ConverUtils.getRealPathFromURI(mContext,RxPhotoTool.imageUriFromCamera);
                    userInfoPresenter.updateUserHeader(headpic);
                    Glide.with(mContext).load(RxPhotoTool.imageUriFromCamera).bitmapTransform(new
                            GlideCircleTransform(mContext)).
                            into(center_info_headpic_imageview);
                    if(user!=null){
                        user.setHeadPortrait(ConverUtils.getRealPathFromURI(mContext,RxPhotoTool
                                .imageUriFromCamera));
                        SkynetApplication.getACache().put("userObj",user);
                    }
                }
                break;
            //相册选择回调
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    // For the gallery, the URI comes from data.getData() and goes through the same
                    // path conversion, while Glide again loads the URI directly.
                    headpic=ConverUtils.getRealPathFromURI(mContext,data.getData());
                    userInfoPresenter.updateUserHeader(headpic);
                    Glide.with(mContext).load(data.getData()).bitmapTransform(new
                            GlideCircleTransform(mContext)).
                            into(center_info_headpic_imageview);
                    if(user!=null){
                        user.setHeadPortrait(ConverUtils.getRealPathFromURI(mContext,data.getData
                                ()));
                        SkynetApplication.getACache().put("userObj",user);
                    }
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading() {
        // The spinner cannot be cancelled by the user, so it stays until hideLoading is called.
        this.hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false);
        this.hud.show();
    }

    @Override
    public void hideLoading() {
        this.hud.dismiss();
    }

    @Override
    public void toNewActivity() {
       // Only shows a success toast; no new screen is opened.
       RxToast.showToast("修改成功");

    }

    @Override
    public void showFailedError(String message) {
        // A long toast, centred on screen and built with the application context.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(String message) {
        // Ignores message and shows the fixed success text.
        RxToast.showToast("修改成功");
    }
}
