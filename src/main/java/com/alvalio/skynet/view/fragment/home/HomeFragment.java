/*
 * Builds the home screen: a scrolling page with a top image, shortcut icons, six category tiles
 * and three lists (recommended news, merchants, scenic spots) that a presenter fills through the
 * IHomeNewsView callbacks. onCreateView sets up the presenter and login state, then binds views,
 * starts the news and weather requests, and waits for the first layout before it listens to
 * scrolling. Scrolling fades the title bar and weather text in over the height of the top image,
 * and reaching the top again reloads the news. A QR scan result is parsed for a driver id, the
 * driver is fetched, and a rating dialog is shown that can post a comment.
 */
package com.alvalio.skynet.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.bean.PageDefine;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.bean.WeatherBean;
import com.alvalio.skynet.model.catering.TaxiDriverInfo;
import com.alvalio.skynet.model.response.WeatherResponse;
import com.alvalio.skynet.model.response.data.HomeNewsListResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.TaxiDriverProvider;
import com.alvalio.skynet.presenter.login.HomePresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.catering.EntertainmentActivity;
import com.alvalio.skynet.view.activity.catering.FoodActivity;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.catering.ShoppingMallActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;
import com.alvalio.skynet.view.activity.center.CenterMyComplainActivity;
import com.alvalio.skynet.view.activity.center.HomeCluesReportActivity;
import com.alvalio.skynet.view.activity.center.impl.IHomeNewsView;
import com.alvalio.skynet.view.activity.culturalspecialities.CulturalSpecialitiesActivity;
import com.alvalio.skynet.view.activity.home.HotScenicActivity;
import com.alvalio.skynet.view.activity.home.HotScenicDetailActivity;
import com.alvalio.skynet.view.adapter.home.Attentiondapter;
import com.alvalio.skynet.view.adapter.home.Foodadapter;
import com.alvalio.skynet.view.adapter.home.Recommendadapter;
import com.alvalio.skynet.view.dialog.CommendDialog;
import com.alvalio.skynet.view.fragment.catering.traffic.TaxiCommentDialog;
import com.alvalio.skynet.view.widget.GradationScrollView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 **/

public class HomeFragment extends Fragment implements View.OnClickListener, IHomeNewsView, GradationScrollView.ScrollViewListener {

    private ImageView guideIv, transportation, qrcode, gather;
    private ImageView event_upload;
    private ImageView home_catering, home_relax, home_trip, home_shopping;//首页分类
    private ImageView home_top_pic;
    private ImageView title_bar_image;
    private RecyclerView mRecyclerView, home_recyclerview_recommend, home_recyclerview_activity;

    private RelativeLayout home_more_recommend, home_more_attention, home_more_activity;
    private RelativeLayout reCyms, reEmjd, reXxyl, reJdzs, reZhgw, reWhtc;
    private ImageView ivCyms, ivRmjd, ivXxyl, ivJdzs, ivZhgw, ivWhtc;
    private LinearLayout gather_linear, transportation_linear;
    private RelativeLayout title_bar;
    private GradationScrollView home_scrollview;
    private TextView tianqi, wendu;
    /**
     * Measured height of home_top_pic in pixels. It is set once, on the first global layout, and
     * onScrollChanged uses it as the scroll distance over which the title bar goes from clear to
     * opaque.
     */
    private int height;
    /**
     * Spinner for the driver lookup after a QR scan. It is created in onCreateView and shown and
     * dismissed only from onActivityResult and its callbacks.
     */
    private KProgressHUD hud;

    private Foodadapter mAdapter;
    private Attentiondapter activityadapter;
    private Recommendadapter recommendadapter;
    private HomePresenter presenter;
    /**
     * True when a top-of-scroll refresh may start. onScrollChanged clears it when it sends a
     * request, and Success or showFailedError set it back, so only one refresh is in flight at a
     * time.
     */
    private boolean shuaxinflag = true;

    /**
     * Read once in onCreateView. initView chooses visible shortcuts from its type, and the comment
     * dialog sends its id as the author.
     */
    private UserBean userInfo;
    private LoginHelper helper;

    /**
     * Rebuilt on each accepted QR result. The driver lookup callback reads this field to create
     * the rating dialog.
     */
    private TaxiCommentDialog.Builder builder;
    /**
     * Loading spinner for presenter requests. showLoading replaces it each time and hideLoading
     * dismisses the latest one.
     */
    private KProgressHUD hud2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initData calls it, and userInfo must be
        // loaded before initView reads its type.
        View rootView = inflater.inflate(R.layout.activity_homepage_main, container, false);
        presenter = new HomePresenter(this);
        helper = LoginHelper.getInstance(SkynetApplication.getInstance());
        userInfo = helper.getLoginUserInfo();
        initView(rootView);
        initData();
        initListeners();
        // Created after the views, because only the QR flow in onActivityResult uses it.
        hud = KProgressHUD.create(getContext());
        return rootView;
    }


    @SuppressLint("NewApi")
    private void initView(View rootView) {
        guideIv = (ImageView) rootView.findViewById(R.id.guide_iv);
        transportation = (ImageView) rootView.findViewById(R.id.transportation);
        qrcode = (ImageView) rootView.findViewById(R.id.qrcode);
        event_upload = (ImageView) rootView.findViewById(R.id.event_upload);
        gather = (ImageView) rootView.findViewById(R.id.gather);
        gather_linear = (LinearLayout) rootView.findViewById(R.id.gather_linear);
        transportation_linear = (LinearLayout) rootView.findViewById(R.id.transportation_linear);
        home_top_pic = (ImageView) rootView.findViewById(R.id.home_top_pic);
        title_bar_image = (ImageView) rootView.findViewById(R.id.title_bar_image);
        home_catering = (ImageView) rootView.findViewById(R.id.home_catering);
        home_relax = (ImageView) rootView.findViewById(R.id.home_relax);
        home_trip = (ImageView) rootView.findViewById(R.id.home_trip);
        home_shopping = (ImageView) rootView.findViewById(R.id.home_shopping);
        home_catering.setOnClickListener(this);
        home_relax.setOnClickListener(this);
        home_trip.setOnClickListener(this);
        home_shopping.setOnClickListener(this);
        tianqi = (TextView) rootView.findViewById(R.id.tianqi);
        wendu = (TextView) rootView.findViewById(R.id.wendu);
        // Images load through Glide bound to the host activity, so loads follow that activity's
        // lifecycle.
        Glide.with(getActivity()).load(R.mipmap.icon_homepage_top).into(home_top_pic);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.home_recyclerview);
        home_recyclerview_recommend = (RecyclerView) rootView.findViewById(R.id.home_recyclerview_recommend);
        home_recyclerview_activity = (RecyclerView) rootView.findViewById(R.id.home_recyclerview_activity);
        title_bar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
        home_scrollview = (GradationScrollView) rootView.findViewById(R.id.home_scrollview);
        home_more_recommend = (RelativeLayout) rootView.findViewById(R.id.home_more_recommend);
        home_more_attention = (RelativeLayout) rootView.findViewById(R.id.home_more_attention);
        home_more_activity = (RelativeLayout) rootView.findViewById(R.id.home_more_activity);
        home_more_recommend.setOnClickListener(this);
        home_more_attention.setOnClickListener(this);
        home_more_activity.setOnClickListener(this);

        // Exactly one of the two shortcut rows is shown: "COUNCILLOR" users get the gather row and
        // everyone else gets the transportation row. getType() must not return null here.
        if (userInfo.getType().equals("COUNCILLOR")) {
            gather_linear.setVisibility(View.VISIBLE);
            transportation_linear.setVisibility(View.GONE);

        } else {
            gather_linear.setVisibility(View.GONE);
            transportation_linear.setVisibility(View.VISIBLE);
        }
        reCyms = (RelativeLayout) rootView.findViewById(R.id.re_cyms);
        reEmjd = (RelativeLayout) rootView.findViewById(R.id.re_emjd);
        reXxyl = (RelativeLayout) rootView.findViewById(R.id.re_xxyl);
        reJdzs = (RelativeLayout) rootView.findViewById(R.id.re_jdzs);
        reZhgw = (RelativeLayout) rootView.findViewById(R.id.re_zhgw);
        reWhtc = (RelativeLayout) rootView.findViewById(R.id.re_whtc);
        ivCyms = (ImageView) rootView.findViewById(R.id.iv_cyms);
        ivRmjd = (ImageView) rootView.findViewById(R.id.iv_rmjd);
        ivXxyl = (ImageView) rootView.findViewById(R.id.iv_xxyl);
        ivJdzs = (ImageView) rootView.findViewById(R.id.iv_jdzs);
        ivZhgw = (ImageView) rootView.findViewById(R.id.iv_zhgw);
        ivWhtc = (ImageView) rootView.findViewById(R.id.iv_whtc);
        reCyms.setOnClickListener(this);
        reEmjd.setOnClickListener(this);
        reXxyl.setOnClickListener(this);
        reJdzs.setOnClickListener(this);
        reZhgw.setOnClickListener(this);
        reWhtc.setOnClickListener(this);

        // The three lists start empty and are refilled in Success(HomeNewsListResponse.Data).
        // Nested scrolling is off, so the outer GradationScrollView does all the scrolling and
        // keeps its onScrollChanged events.
        List<HomeNewsInfo> lists = new ArrayList<>();
        recommendadapter = new Recommendadapter(getContext(), lists);
        home_recyclerview_recommend.setNestedScrollingEnabled(false);
        // Two-column grid. setSpanSize below describes a 2/1 span pattern for this kind of list,
        // but it is not attached to this layout manager.
        home_recyclerview_recommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        home_recyclerview_recommend.setAdapter(recommendadapter);

        mAdapter = new Foodadapter(getContext(), new ArrayList<>());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One divider decoration, drawn from the government_divider drawable, is shared by the
        // merchant list and the scenic list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.government_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(mAdapter);

        activityadapter = new Attentiondapter(getContext(), new ArrayList<>());
        home_recyclerview_activity.setNestedScrollingEnabled(false);
        home_recyclerview_activity.setLayoutManager(new LinearLayoutManager(getActivity()));
        home_recyclerview_activity.addItemDecoration(dividerItemDecoration);
        home_recyclerview_activity.setAdapter(activityadapter);

    }

    /**
     * Starts the news and weather requests, then shows any cached weather text at once.
     * Success(WeatherResponse.Data) overwrites it when fresh data arrives.
     */
    private void initData() {
        Glide.with(getActivity()).load(R.mipmap.home_guide).into(guideIv);
        Glide.with(getActivity()).load(R.mipmap.home_transportation).into(transportation);
        Glide.with(getActivity()).load(R.mipmap.home_qrcode).into(qrcode);
        Glide.with(getActivity()).load(R.mipmap.home_event_upload).into(event_upload);
        Glide.with(getActivity()).load(R.mipmap.home_gather).into(gather);
        guideIv.setOnClickListener(this);
        transportation.setOnClickListener(this);
        qrcode.setOnClickListener(this);
        event_upload.setOnClickListener(this);
        gather.setOnClickListener(this);
        Glide.with(getActivity()).load(R.mipmap.home_cyms).into(ivCyms);
        Glide.with(getActivity()).load(R.mipmap.home_rmjd).into(ivRmjd);
        Glide.with(getActivity()).load(R.mipmap.home_xxyl).into(ivXxyl);
        Glide.with(getActivity()).load(R.mipmap.home_jdzc).into(ivJdzs);
        Glide.with(getActivity()).load(R.mipmap.home_gw).into(ivZhgw);
        Glide.with(getActivity()).load(R.mipmap.home_whtc).into(ivWhtc);
        presenter.homeNews();
        presenter.getWeather();
        // Only the "tianqi" key is checked; "wendu" is assumed to have been cached with it, as
        // Success(WeatherResponse.Data) writes both together.
        if (null != SkynetApplication.getACache().getAsString("tianqi")) {
            tianqi.setText(SkynetApplication.getACache().getAsString("tianqi"));
            wendu.setText(SkynetApplication.getACache().getAsString("wendu"));
        }

    }


    /**
     * Waits for the first layout so that getHeight returns the measured image height. The scroll
     * listener is attached only after height is set, so onScrollChanged never runs with the
     * initial zero.
     */
    private void initListeners() {
        ViewTreeObserver vto = home_top_pic.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so height is captured once and later
                // layout passes do not reset it.
                title_bar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = home_top_pic.getHeight();//获取高度
                home_scrollview.setScrollViewListener(HomeFragment.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_iv:
                ActivityUtils.switchTo(getActivity(), HomeCluesReportActivity.class);
                break;
            case R.id.transportation:
                CommandUtil.toScheme(getContext(), "skynet://traffic");
                break;
            case R.id.qrcode:
                // Request code 1028 is the value onActivityResult matches to find the scan result.
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, 1028);
                break;
            case R.id.event_upload:
                Map<String, Object> params = new HashMap<>();
                // The complaint screen receives "type" = "1" as a string.
                params.put("type", "1");
                ActivityUtils.switchTo(getActivity(), CenterMyComplainActivity.class, params);
                break;
            case R.id.gather:
                ActivityUtils.switchTo(getActivity(), CenterInfoGatherActivity.class);
                break;
            case R.id.re_cyms:
                ActivityUtils.switchTo(getActivity(), FoodActivity.class);
                break;
            case R.id.re_emjd:
                Intent intentHot = new Intent(getActivity(), HotScenicActivity.class);
                startActivity(intentHot);
                break;
            case R.id.re_xxyl:
                ActivityUtils.switchTo(getActivity(), EntertainmentActivity.class);
                break;
            case R.id.re_jdzs:
                CommandUtil.toScheme(getContext(), "skynet://hotel");
                break;
            case R.id.re_zhgw:
                ActivityUtils.switchTo(getActivity(), ShoppingMallActivity.class);
                break;
            case R.id.re_whtc:
                ActivityUtils.switchTo(getActivity(), CulturalSpecialitiesActivity.class);
                break;
            case R.id.home_more_recommend:
                String s = String.valueOf(PageDefine.NEWS.getId());
                CommandUtil.toScheme(view.getContext(), "skynet://home?id=" + s);
                break;
            case R.id.home_more_attention:
                // "More" links reuse the tile targets: attention opens FoodActivity like re_cyms,
                // and activity opens HotScenicActivity like re_emjd.
                ActivityUtils.switchTo(getActivity(), FoodActivity.class);
                break;
            case R.id.home_more_activity:
                Intent intentHot1 = new Intent(getActivity(), HotScenicActivity.class);
                startActivity(intentHot1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles only request code 1028. A result whose "qrcode_result" contains "SYTW?=" is turned
     * into a driver id, the driver is looked up with the hud showing, and on success a rating
     * dialog opens. Other results and codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1028:
                if (data != null) {

                    String result = data.getStringExtra("qrcode_result");
                    if (result != null && result.contains("SYTW?=")) {
                        // Example: "xSYTW?=driverId=42" splits on "SYTW" into ["x",
                        // "?=driverId=42"]. substring(2) drops "?=" to give "driverId=42", which
                        // splits into ["", "42"], giving driverId 42.
                        String url = result.split("SYTW")[1];
                        String param = url.substring(2, url.length());
                        final String[] ll = param.split("driverId=");
                        // If the text lacks "driverId=" or what follows is not a whole number, the
                        // index or Long.valueOf throws here, before the hud is shown.
                        final long driverId = Long.valueOf(ll[1]);
                        hud.show();
                        // The callback may arrive off the main thread, so each branch posts its UI
                        // work with runOnUiThread. It returns early once the fragment is detached
                        // and getActivity() is null.
                        TaxiDriverProvider.getInstance(getContext()).getTaxiDriverInfo(driverId, new ProviderCallback() {
                            @Override
                            public void callback(final Object obj) {
                                // Once detached, the callback returns before the hud is dismissed.
                                if (getActivity() == null) {
                                    return;
                                }
                                if (obj instanceof TaxiDriverInfo) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The builder used here is the one assigned just after
                                            // getTaxiDriverInfo is called below. The driver info
                                            // is set on the builder after create() and before
                                            // show().
                                            final TaxiCommentDialog dialog = builder.create();
                                            builder.setTaxiDriverInfo((TaxiDriverInfo) obj);
                                            dialog.show();
                                            Window window = dialog.getWindow();
                                            // Example for a 1080-pixel-wide display: the dialog
                                            // gets width 864 (0.8 of it) and height 1080, because
                                            // lp.height uses the screen width. The local height
                                            // hides the field of the same name.
                                            window.getDecorView().setPadding(0, 0, 0, 0);
                                            //获得窗口宽度
                                            int width = window.getWindowManager().getDefaultDisplay().getWidth();
                                            //获得窗口高度
                                            int height = window.getWindowManager().getDefaultDisplay().getHeight();
                                            //设置窗口位置
                                            window.setGravity(Gravity.CENTER);
                                            //获得窗口属性
                                            WindowManager.LayoutParams lp = window.getAttributes();
                                            //设置窗口宽度为屏幕宽度的0.8
                                            lp.width = (int) (width * 0.8f);
                                            //设置窗口高度等于屏幕宽度
                                            lp.height = width;
                                            //将属性设置给窗口
                                            window.setAttributes(lp);
                                            // The hud is dismissed only after the dialog is sized
                                            // and shown, so the spinner covers the whole lookup.
                                            if (hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                        }
                                    });
                                } else {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Any non-TaxiDriverInfo result counts as a parse
                                            // error, and the object is appended to the toast text.
                                            Toast.makeText(getContext(), "数据解析错误" + obj, Toast.LENGTH_SHORT).show();
                                            if (hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "连接遇到问题，请稍后重试", Toast.LENGTH_SHORT).show();
                                        if (hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        // The positive button closes the rating dialog and opens a CommendDialog.
                        // Its send action posts the message as a comment for driverId from the
                        // logged-in user.
                        builder = new TaxiCommentDialog.Builder(getContext());
                        builder.setPositiveButton("评价此次服务", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                CommendDialog dialog1 = new CommendDialog(getContext()).setOnSendListener(new CommendDialog.OnSendListener() {
                                    @Override
                                    public void onSend(String msg) {
                                        TaxiDriverProvider.getInstance(getContext()).writeComments(userInfo.getId(), driverId, msg, new ProviderCallback() {
                                            @Override
                                            public void callback(Object obj) {
                                                Toast.makeText(getContext(), "感谢您对本次服务进行评价", Toast.LENGTH_SHORT).show();
                                                dialogInterface.dismiss();
                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                // The failure toast appends the scanned QR text, not
                                                // the failure message.
                                                Toast.makeText(getContext(), "评论失败" + result, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                                dialog1.show();
                            }
                        });
                    }


                }
                break;
        }
    }

    @Override
    public void showLoading() {
        hud2 = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false);
        hud2.show();
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having run first, since hud2 is only assigned there.
        hud2.dismiss();
    }

    @Override
    public void toNewActivity() {

    }

    @Override
    public void showFailedError(String message) {
        // The message is ignored. The only effect is to allow the next top-of-scroll refresh.
        shuaxinflag = true;
    }

    @Override
    @SuppressLint("NewApi")
    public void Success(final HomeNewsListResponse.Data data) {
        Log.e("首页刷新", "获取数据成功!");
        if (null == data.recommend) {
            recommendadapter.setData(new ArrayList<HomeNewsInfo>());
        } else {
            recommendadapter.setData(data.recommend);
        }
        recommendadapter.setOnItemClickListener((view, position) -> CommandUtil.toScheme(getContext(), String.format("skynet://news/%d", data.recommend.get(position).getId())));
        if (null == data.merchant) {
            mAdapter.setData(new ArrayList<>());
        } else {
            mAdapter.setData(data.merchant);
        }
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getContext(), MerchanActivity.class);
            intent.putExtra("detail_id", data.merchant.get(position).getId());
            startActivity(intent);
        });

        if (null == data.scenic) {
            activityadapter.setData(new ArrayList<>());
        } else {
            activityadapter.setData(data.scenic);
        }

        activityadapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getContext(), HotScenicDetailActivity.class);
            // The whole scenic item goes into the intent under "scenic", not just its id as with
            // merchants' "detail_id".
            intent.putExtra("scenic", data.scenic.get(position));
            startActivity(intent);
        });


        // Reopens top-of-scroll refresh after a successful load.
        shuaxinflag = true;
    }

    @Override
    public void Success(WeatherResponse.Data list) {
        WeatherBean bean;
        // list.forecast must be non-null and non-empty; get(0) is called before its result is
        // checked for null.
        if (null != list && null != list.forecast.get(0)) {
            bean = new WeatherBean();
            bean = list.forecast.get(0);
            tianqi.setText(bean.getType());
            // The fixed Chinese words are removed from the high and low fields, and what is left
            // is joined with " - ". The same string is built again for the cache.
            wendu.setText(bean.getHigh().replace("高温", "") + " - " + bean.getLow().replace("低温", ""));
            SkynetApplication.getACache().put("tianqi", bean.getType());
            SkynetApplication.getACache().put("wendu", bean.getHigh().replace("高温", "") + " - " + bean.getLow().replace("低温", ""));
        }
    }

    /**
     * Span for a grid cell: 2 for the first item, and 2 for the last item when the count is even,
     * otherwise 1. Example with 4 items: positions 0, 1, 2, 3 get 2, 1, 1, 2. With 5 items only
     * position 0 gets 2.
     */
    private int setSpanSize(int position, List<HomeNewsInfo> data) {
        if (position == 0 || (position == data.size() - 1 && data.size() % 2 == 0)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the fragment itself is destroyed.
        presenter.destroy();
    }


    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Reaching the top reloads the news. shuaxinflag blocks a second request until Success
        // or showFailedError sets it back to true. Repeated top hits are also spaced at least 500 ms apart.
        if (y <= 0) {
            if (shuaxinflag) {
                if (prelongTim == 0) {
                    prelongTim = new Date().getTime();
                    shuaxinflag = false;
                    presenter.homeNews();
                } else {
                    long curTime = new Date().getTime();
                    if ((curTime - prelongTim) > 500) {
                        shuaxinflag = false;
                        presenter.homeNews();
                        prelongTim = curTime;
                    }
                }
            }

            // At the top the title bar and weather text are fully transparent, so only the top
            // image shows.
            tianqi.setTextColor(Color.argb((int) 0, 255, 255, 255));
            wendu.setTextColor(Color.argb((int) 0, 255, 255, 255));
            title_bar.setBackgroundColor(Color.argb((int) 0, 0, 117, 234));
        } else if (y > 0 && y <= height) {
            // Alpha grows linearly with scroll. Example: height 600 and y 300 give scale 0.5 and
            // alpha 127.5, cast to 127.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            title_bar.setBackgroundColor(Color.argb((int) alpha, 0, 117, 234));
            tianqi.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            wendu.setTextColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            // Past the image height the bar and text stay fully opaque.
            title_bar.setBackgroundColor(Color.argb((int) 255, 0, 117, 234));
            tianqi.setTextColor(Color.argb((int) 255, 255, 255, 255));
            wendu.setTextColor(Color.argb((int) 255, 255, 255, 255));
        }
    }

    /**
     * Time in milliseconds of the last refresh started by reaching the top; 0 means none has
     * started yet. Only onScrollChanged reads and writes it.
     */
    long prelongTim = 0;
}
