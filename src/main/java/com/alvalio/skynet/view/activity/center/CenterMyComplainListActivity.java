/*
 * Shows the user's complaints in three swipeable tabs, each a ComplainFragment given a filter
 * type, and offers a button that opens the complaint form. onCreate sets the layout, binds the
 * header views, styles the toolbar through the parent helper and then calls initView, which builds
 * the pager and registers a broadcast receiver. That receiver turns an incoming "update" notice
 * into a broadcast on the action constant. onDestroy both unbinds the views and unregisters the
 * receiver, so it pairs with the setup done in onCreate.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.fragment.animation.ZoomOutPageTransformer;
import com.alvalio.skynet.view.fragment.center.ComplainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的投诉
 */
public class CenterMyComplainListActivity extends CenterMyParentActivity implements View.OnClickListener {

    /**
     * Returned by ButterKnife.bind in onCreate and used once in onDestroy to null the bound
     * fields.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.right_opt)
    ImageView right_opt;
    @BindView(R.id.right_opt_text)
    TextView right_opt_text;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    private List<String> titles = new ArrayList<>();
    private FragmentAdapter adatper;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Action of the refresh broadcast this screen sends; it is public, so any class can use it to
     * register.
     */
    public static final String action="updatelist.broadcast.action";
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a taskstate extra equal to "update" triggers the relay; any other value is
            // ignored.
            if(intent.getExtras().getString("taskstate").equals("update"))
            {
                //通知界面更新状态
                Intent intent2=new Intent(action);
                // The relayed intent carries update="update" as its extra.
                intent2.putExtra("update","update");
                sendBroadcast(intent2);

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_complain_list);

        // Must follow setContentView, since the bindings look up views in the inflated layout.
        mUnbinder = ButterKnife.bind(this);

        // The right icon is made visible and loaded through Glide, scaled to 46 by 46 pixels,
        // before its click listener is attached.
        right_opt.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(R.mipmap.right_opt)
                .override(46, 46)
                .into(right_opt);
        right_opt.setOnClickListener(this);

        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar,
                "我的投诉",imgBack,R.mipmap.title_white_back,
                img_opt,titleLx,
                Color.parseColor("#FFFFFFFF"),"消除投诉");

        initView();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);
        initData();

        //添加接受数据广播
        IntentFilter filterSubmit = new IntentFilter("complainlist.broadcast.action");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, filterSubmit);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        unregisterReceiver(broadcastReceiver);
    }

    public void initData() {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完结");
        // Only i of 0, 1 and 2 creates a fragment, mapped to "all", "handling" and "handled". The
        // fragments list therefore matches titles only while titles holds exactly these three
        // entries, and calling initData again appends three more titles.
        for (int i = 0; i < titles.size(); i++) {
            ComplainFragment fragment = new ComplainFragment();
            switch (i) {
                case 0:
                    fragment.setType("all");
                    fragments.add(fragment);
                    break;

                case 1:
                    fragment.setType("handling");
                    fragments.add(fragment);
                    break;

                case 2:
                    fragment.setType("handled");
                    fragments.add(fragment);
                    break;
                default:
                    break;
            }
        }
        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adatper);
        // With three pages, at most two are off screen from any position, so a limit of 3 keeps
        // all three fragments alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        xTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_opt:
                Map<String,Object> params = new HashMap<>();
                // Passes type "2" to the form screen through ActivityUtils.switchTo.
                params.put("type","2");
                ActivityUtils.switchTo(CenterMyComplainListActivity.this,CenterMyComplainActivity.class,params);
                break;
        }
    }
}
