/*
 * Shows the personal center screen and switches it between a logged-out and a logged-in state
 * based on the user object cached under "userObj". onCreateView inflates the layout and binds the
 * annotated fields. It then looks up the remaining views by id, loads fixed-size icons, and hides
 * menu rows according to the cached user's type. Every tappable row and button goes to the single
 * onClick dispatcher, which opens an activity, asks the presenter to sign in, or opens a question
 * URL. A receiver registered on the host activity updates the avatar and name from broadcasts
 * until onDestroy unregisters it. The presenter reports back through the IUserCenterView
 * callbacks, and the two message callbacks show centered toasts.
 */
package com.alvalio.skynet.view.fragment.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.UserInfoPresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.catering.EventCountActivity;
import com.alvalio.skynet.view.activity.catering.merchant.ApplyCooperateMainActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;
import com.alvalio.skynet.view.activity.center.CenterMyCollectActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainListActivity;
import com.alvalio.skynet.view.activity.center.CenterMyEvaluateActivity;
import com.alvalio.skynet.view.activity.center.CenterMyInfoActivity;
import com.alvalio.skynet.view.activity.center.CenterMyMessageActivity;
import com.alvalio.skynet.view.activity.center.CenterMyParticipationActivity;
import com.alvalio.skynet.view.activity.center.CenterMyPulicBenefitActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTaskListActivity;
import com.alvalio.skynet.view.activity.center.CenterMyTotalActivity;
import com.alvalio.skynet.view.activity.center.CenterSysSettingActivity;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterView;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.activity.login.RegisterActivity;
import com.alvalio.skynet.view.activity.news.NewsSubscribeActivity;
import com.vondear.rxtools.RxImageTool;

/**
 * 描述 ${个人中心界面}
 */
public class CenterFragment extends BaseFragment implements View.OnClickListener, IUserCenterView{

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreateView and set back
     * to null by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.center_table_message)
    ImageView centerTableMessage;

    @BindView(R.id.center_table_tousu)
    ImageView centerTableTousu;
    @BindView(R.id.center_table_jifen)
    ImageView centerTableJifen;
    @BindView(R.id.center_table_pingjia)
    ImageView centerTablePingjia;
    @BindView(R.id.center_table_gongyi)
    ImageView centerTableGongyi;
    @BindView(R.id.center_table_shouchang)
    ImageView centerTableShouchang;

    @BindView(R.id.icon_center_event)
    ImageView iconCenterEvent;
    @BindView(R.id.icon_center_task)
    ImageView iconCenterTask;
    @BindView(R.id.icon_center_info_gather)
    ImageView iconCenterInfoGather;
    @BindView(R.id.icon_merchant)
    ImageView iconMerchant;
    @BindView(R.id.icon_subscription)
    ImageView iconSubscription;
    @BindView(R.id.center_subscription_view)
    TextView centerSubscriptionView;
    @BindView(R.id.center_event_view)
    TextView centerEventView;
    @BindView(R.id.center_task_view)
    TextView centerTaskView;
    @BindView(R.id.head_pic)
    ImageView headPic;
    @BindView(R.id.icon_center_question)
    ImageView centerquestion;
    /**
     * Fields from here on are filled by findViewById in initView and are not cleared on unbind;
     * headpic and the bound headPic both resolve the id head_pic, so they are the same view.
     */
    ImageView headpic;
    TextView loginname;
    TextView btnregister;
    TextView btnlogin;
    ImageView center_sys_setting;
    ImageView centerSign;
    LinearLayout centerlookinfolinear;
    LinearLayout loginlinear;
    LinearLayout unloginlinear;
    ImageView centertitlebg;
    /**
     * Cached user read in initData; it stays null when nothing is stored under "userObj".
     */
    private UserBean user;
    /**
     * These rows are kept as fields, unlike the other rows, because initData hides them according
     * to the user type after initView has found them.
     */
    private TableRow center_event;
    private TableRow center_task;
    private TableRow center_info_gather;
    private TableRow center_merchant;
    private TableRow center_question;
    /**
     * Created with this fragment as its view in onCreateView and destroyed in onDestroy.
     */
    private UserInfoPresenter userInfoPresenter;
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View rootView = inflater.inflate(R.layout.activity_center_main,container,false);
        // Binding must come before initView, because initPicView loads images into the bound
        // ImageViews, which would still be null otherwise.
        unbinder = ButterKnife.bind(this,rootView);
        userInfoPresenter = new UserInfoPresenter(this);
        // initView has to run before initData, which reads the layouts, rows and text views that
        // initView assigns.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // The cast assumes the cached object is a UserBean; a missing entry yields null and
        // selects the logged-out branch below.
        user  = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        if ( user!=null){
            unloginlinear.setVisibility(View.GONE);
            loginlinear.setVisibility(View.VISIBLE);
            loginname.setText(user.getNickName());
            // Loads the avatar URL, crops it to a circle, and shows icon_default if the load
            // fails.
            Glide.with(getActivity()).load(user.getHeadPortrait()).bitmapTransform(new GlideCircleTransform(getContext())).error(R.drawable.icon_default).into(headpic);
            headPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommandUtil.toScheme(getContext(),"skynet://image?path="+user.getHeadPortrait()+"&index="+String.valueOf(0));
                }
            });
        }else{
            unloginlinear.setVisibility(View.VISIBLE);
            loginlinear.setVisibility(View.GONE);
            // Returning here skips the type checks below, which call methods on user and need it
            // to be non-null.
            return;
        }
        // The type strings are matched exactly. MASSES and MERCHANT hide the same rows and labels,
        // and a type matching none of the four branches leaves every row visible. Rows are only
        // ever hidden here, never shown again, and this runs once per view creation.
        if (user.getType().equals("MASSES")){
            //普通群众
            center_event.setVisibility(View.GONE);
            center_task.setVisibility(View.GONE);
            center_info_gather.setVisibility(View.GONE);
            centerEventView.setVisibility(View.GONE);
            centerSubscriptionView.setVisibility(View.GONE);
            centerTaskView.setVisibility(View.GONE);
        }else if (user.getType().equals("MERCHANT")){
            //商家
            center_event.setVisibility(View.GONE);
            center_task.setVisibility(View.GONE);
            center_info_gather.setVisibility(View.GONE);
            centerEventView.setVisibility(View.GONE);
            centerSubscriptionView.setVisibility(View.GONE);
            centerTaskView.setVisibility(View.GONE);
        }else if (user.getType().equals("LEADER")){
            //楼栋长
            center_merchant.setVisibility(View.GONE);
            centerTaskView.setVisibility(View.GONE);
            center_info_gather.setVisibility(View.GONE);
            centerTaskView.setVisibility(View.GONE);
        }else if (user.getType().equals("COUNCILLOR")){
            //居委成员
            center_event.setVisibility(View.GONE);
            center_merchant.setVisibility(View.GONE);
            centerEventView.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the views that are not bound by annotation, points their clicks at this fragment,
     * loads the sign button and the icons, then registers the head-picture receiver.
     */
    private void initView(View rootView) {
        // Rows used only for click routing stay local, because nothing else needs them after
        // setup.
        TableRow center_message = (TableRow) rootView.findViewById(R.id.center_message);
        TableRow center_evaluate = (TableRow) rootView.findViewById(R.id.center_evaluate);
        TableRow center_collect = (TableRow) rootView.findViewById(R.id.center_collect);
        TableRow center_public_benefit = (TableRow) rootView.findViewById(R.id.center_public_benefit);
        TableRow center_complain = (TableRow) rootView.findViewById(R.id.center_complain);
        TableRow center_total = (TableRow) rootView.findViewById(R.id.center_total);
        TableRow center_participation = (TableRow) rootView.findViewById(R.id.center_participation);
        TableRow center_subscription = (TableRow) rootView.findViewById(R.id.center_subscription);
        center_task = (TableRow) rootView.findViewById(R.id.center_task);
        center_info_gather = (TableRow) rootView.findViewById(R.id.center_info_gather);
        center_merchant = (TableRow) rootView.findViewById(R.id.center_merchant);
        center_event = (TableRow) rootView.findViewById(R.id.center_event);
        center_question = (TableRow) rootView.findViewById(R.id.center_question);
        TextView center_look_info = (TextView) rootView.findViewById(R.id.center_look_info);
        center_sys_setting = (ImageView) rootView.findViewById(R.id.center_sys_setting);
        centerSign = (ImageView) rootView.findViewById(R.id.center_sign);
        centerlookinfolinear = (LinearLayout) rootView.findViewById(R.id.center_look_info_linear);
        loginlinear = (LinearLayout) rootView.findViewById(R.id.login_linear);
        loginname = (TextView) rootView.findViewById(R.id.login_name);
        unloginlinear = (LinearLayout) rootView.findViewById(R.id.un_login_linear);
        btnregister = (TextView) rootView.findViewById(R.id.btn_register);
        btnlogin = (TextView) rootView.findViewById(R.id.btn_login);
        headpic = (ImageView) rootView.findViewById(R.id.head_pic);
        centertitlebg = (ImageView) rootView.findViewById(R.id.center_title_bg);
        // All listeners are this fragment, so onClick tells the sources apart by view id. Any new
        // row must also be added to that switch.
        center_message.setOnClickListener(this);
        center_evaluate.setOnClickListener(this);
        center_collect.setOnClickListener(this);
        center_public_benefit.setOnClickListener(this);
        center_complain.setOnClickListener(this);
        center_total.setOnClickListener(this);
        center_look_info.setOnClickListener(this);
        center_sys_setting.setOnClickListener(this);
        center_participation.setOnClickListener(this);
        center_merchant.setOnClickListener(this);
        center_task.setOnClickListener(this);
        center_info_gather.setOnClickListener(this);
        btnlogin.setOnClickListener(this);
        btnregister.setOnClickListener(this);
        centerSign.setOnClickListener(this);
        center_subscription.setOnClickListener(this);
        center_event.setOnClickListener(this);
        center_question.setOnClickListener(this);
        // The override converts 76×37 dp to pixels, so Glide decodes the sign image at the
        // button's display size instead of its full resolution.
        Glide.with(getContext())
                .load(R.mipmap.center_title_btn_sign)
                .override(RxImageTool.dp2px(76),RxImageTool.dp2px(37))
                .into(centerSign);
        initPicView();
        // The receiver is registered on the host activity, not on the view, which is why it is
        // unregistered in onDestroy rather than onDestroyView.
        IntentFilter filter=new IntentFilter("headpic.broadcast.action");
        getActivity().registerReceiver(broadcastReceiver,filter);
    }

    /**
     * Each icon is decoded at an explicit size given in dp and converted to pixels. For example,
     * override(dp2px(15), dp2px(22)) targets a 15×22 dp box for the jifen icon. All target views
     * here are the ButterKnife-bound fields.
     */
    private void initPicView() {
        Glide.with(getContext())
                .load(R.mipmap.icon_question)
                .override(RxImageTool.dp2px(21),RxImageTool.dp2px(22))
                .into(centerquestion);
        Glide.with(getContext())
                .load(R.mipmap.center_table_message)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(20))
                .into(centerTableMessage);
        Glide.with(getContext())
                .load(R.mipmap.center_table_tousu)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(20))
                .into(centerTableTousu);
        Glide.with(getContext())
                .load(R.mipmap.center_table_jifen)
                .override(RxImageTool.dp2px(15),RxImageTool.dp2px(22))
                .into(centerTableJifen);
        Glide.with(getContext())
                .load(R.mipmap.center_table_pingjia)
                .override(RxImageTool.dp2px(22),RxImageTool.dp2px(19))
                .into(centerTablePingjia);
        Glide.with(getContext())
                .load(R.mipmap.center_table_gongyi)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(18))
                .into(centerTableGongyi);
        Glide.with(getContext())
                .load(R.mipmap.center_table_shouchang)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(19))
                .into(centerTableShouchang);
        Glide.with(getContext())
                .load(R.mipmap.icon_center_event)
                .override(RxImageTool.dp2px(21),RxImageTool.dp2px(21))
                .into(iconCenterEvent);
        Glide.with(getContext())
                .load(R.mipmap.icon_center_task)
                .override(RxImageTool.dp2px(21),RxImageTool.dp2px(21))
                .into(iconCenterTask);
        Glide.with(getContext())
                .load(R.mipmap.icon_center_info_gather)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(20))
                .into(iconCenterInfoGather);
        Glide.with(getContext())
                .load(R.mipmap.icon_merchant)
                .override(RxImageTool.dp2px(21),RxImageTool.dp2px(19))
                .into(iconMerchant);
        Glide.with(getContext())
                .load(R.mipmap.icon_subscription)
                .override(RxImageTool.dp2px(20),RxImageTool.dp2px(21))
                .into(iconSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and the receiver removed here, while getActivity still returns
        // the host activity it was registered on.
        userInfoPresenter.destroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.center_sys_setting:
                ActivityUtils.switchTo(getActivity(), CenterSysSettingActivity.class);
                break;
            case R.id.center_look_info:
                ActivityUtils.switchTo(getActivity(), CenterMyInfoActivity.class);
                break;
            case R.id.center_collect:
                ActivityUtils.switchTo(getActivity(), CenterMyCollectActivity.class);
                break;
            case R.id.center_complain:
                ActivityUtils.switchTo(getActivity(), CenterMyComplainListActivity.class);
                break;
            case R.id.center_evaluate:
                ActivityUtils.switchTo(getActivity(), CenterMyEvaluateActivity.class);
                break;
            case R.id.center_message:
                ActivityUtils.switchTo(getActivity(), CenterMyMessageActivity.class);
                break;
            case R.id.center_participation:
                ActivityUtils.switchTo(getActivity(), CenterMyParticipationActivity.class);
                break;
            case R.id.center_public_benefit:
                ActivityUtils.switchTo(getActivity(), CenterMyPulicBenefitActivity.class);
                break;
            case R.id.center_total:
                ActivityUtils.switchTo(getActivity(), CenterMyTotalActivity.class);
                break;
            case R.id.btn_login:
                ActivityUtils.switchTo(getActivity(), LoginActivtiy.class);
                break;
            case R.id.btn_register:
                ActivityUtils.switchTo(getActivity(), RegisterActivity.class);
                break;
            case R.id.center_merchant:
                ActivityUtils.switchTo(getActivity(), ApplyCooperateMainActivity.class);
                break;
            case R.id.center_task:
                ActivityUtils.switchTo(getActivity(), CenterMyTaskListActivity.class);
                break;
            case R.id.center_event:
                ActivityUtils.switchTo(getActivity(), EventCountActivity.class);
                break;
            case R.id.center_info_gather:
                ActivityUtils.switchTo(getActivity(), CenterInfoGatherActivity.class);
                break;
            case  R.id.center_subscription:
                ActivityUtils.switchTo(getActivity(), NewsSubscribeActivity.class);
                 break;
            case  R.id.center_sign:
                // Takes the id from the cached user field, which initData only sets when a user
                // object was cached.
                userInfoPresenter.setSign(user.getId());
                break;
            case R.id.center_question:
                // Builds the question URL from BASE_URL followed by QUESTION, then chooses the
                // separator. If the joined string has no "?", it gets "?userId=", so "base/q"
                // becomes "base/q?userId=42". If it already has one, it gets "&userId=", so
                // "base/q?a=1" becomes "base/q?a=1&userId=42".
                StringBuilder sb = new StringBuilder(Constant.HttpInfo.BASE_URL);
                sb.append(Constant.QUESTION);
                if (sb.toString().contains("?")) {//如果url已经含有"?",则准备拼接userid
                    sb.append("&userId=");
                } else {//不含有,则拼接userid
                    sb.append("?userId=");

                }
                // Login state comes from LoginHelper rather than the cached user field. When
                // nobody is logged in, the URL ends with an empty "userId=".
                if (LoginHelper.getInstance(getContext()).isLogin()){
                    sb.append(LoginHelper.getInstance(getContext()).getLoginInfo().userBean.getId());
                }
                CommandUtil.toScheme(getContext(), sb.toString());
                break;
            default:
        }
    }
    /**
     * Handles "headpic.broadcast.action": each extra is applied only when it is present and
     * non-empty. An intent carrying only "name" therefore updates the name and leaves the avatar
     * as it is.
     */
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String path = intent.getExtras().getString("headpic");
            String name = intent.getExtras().getString("name");
            if (path != null && !path.equals("")) {
                // This load center-crops and rounds the new picture but sets no error drawable,
                // unlike the load in initData.
                Glide.with(getActivity()).load(path).centerCrop().bitmapTransform(new GlideCircleTransform(getContext())).into(headpic);
            }
            if (name!=null){
                if (!name.equals("")){
                    loginname.setText(name);
                }
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder .unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toNewActivity() {

    }

    /**
     * Shows the presenter's failure text as a short toast centered on screen, using the
     * application context taken from the attached activity.
     */
    @Override
    public void showFailedError(String str) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(String str) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
