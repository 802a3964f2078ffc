/*
 * Hosts a two-tab information gathering screen: a pager holds a person-collection fragment and a
 * shop-collection fragment, and a tab strip is linked to it. The field pageType tracks which tab
 * is current and steers both toolbar actions. The list icon opens CenterInfoGatherListActivity
 * with that index as "type". The scan icon starts OCRForIDActivity with request code 200. When
 * that scan returns OK, the card strings in the result are rebroadcast with action while pageType
 * is 0, and with shopaction otherwise.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.fragment.animation.ZoomOutPageTransformer;
import com.alvalio.skynet.view.fragment.center.ShopGatherFragment;
import com.alvalio.skynet.view.fragment.center.UserGatherFragment;
import com.vondear.rxtools.RxActivityTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: CenterInfoGatherActivity
 * Description:信息采集
 */
public class CenterInfoGatherActivity extends CenterMyParentActivity implements View.OnClickListener{
    /**
     * The four annotated views are assigned by ButterKnife.bind in onCreate; the other view fields
     * below are looked up by hand in initView.
     */
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.right_saomiao)
    ImageView rightSaomiao;
    ImageView imgBack;
    TextView title;
    Toolbar toolbar;
    RelativeLayout lyMainActionbar;
    ImageView img_opt;
    ImageView right_opt;
    /**
     * Titles and fragments stay index-aligned: position i in each list is the same page, and
     * FragmentAdapter receives both lists.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Extras for the list screen. The map is a field reused across clicks, so each click
     * overwrites its single "type" entry.
     */
    Map<String,Object> params=new HashMap<>();
    /**
     * Index of the current pager page: 0 for the person tab and 1 for the shop tab. It starts at 0
     * and changes only in onPageScrollStateChanged.
     */
    private int pageType=0;

    //添加OCR识别身份证和行驶证
    public static final String action = "idcard.broadcast.action";
    /**
     * Broadcast action used for scan results while the shop tab is current; action above is used
     * for the person tab.
     */
    public static final String shopaction = "shopidcard.broadcast.action";
    public static final String idcaraction = "idcar.broadcast.action";
    LinearLayout center_pic_linear;
    ImageView center_pic_photo_btn;
    ImageView center_message_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_info_gather);
        // Binding has to precede initView, which dereferences rightSaomiao and titleLx; calling it
        // later would leave them null there.
        ButterKnife.bind(this);
        initView();
        //设置toolbar
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "信息采集", imgBack,
                R.mipmap.title_white_back, img_opt, title, Color.parseColor("#ffffff"), "");
    }
    /**
     * Looks up the toolbar views, shows and wires the two right-hand icons, and re-fetches
     * viewpager and xtablayout by the ids ButterKnife already used. It then calls initData, which
     * needs both of those assigned.
     */
    private void initView() {
        imgBack = (ImageView) findViewById(R.id.img_back);
        title = (TextView) findViewById(R.id.title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lyMainActionbar = (RelativeLayout) findViewById(R.id.ly_main_actionbar);
        img_opt = (ImageView) findViewById(R.id.img_opt);
        center_message_no = (ImageView)findViewById(R.id.center_message_no);

        //右侧图标显示
        right_opt = (ImageView)findViewById(R.id.right_opt);
        right_opt.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.mipmap.icon_center_info_gather_listview).override(40, 46).into(right_opt);
        right_opt.setOnClickListener(this);
        rightSaomiao.setVisibility(View.VISIBLE);
        rightSaomiao.setOnClickListener(this);
        titleLx.setText("信息采集");
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        xtablayout = (XTabLayout) findViewById(R.id.xtablayout);
        initData();
    }

    /**
     * Builds one fragment per title: index 0 gets UserGatherFragment and index 1 gets
     * ShopGatherFragment, each told its index through setType. A third title would need its own
     * case to keep the two lists aligned.
     */
    private void initData() {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("人员采集");
        titles.add("商铺采集");

        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    UserGatherFragment fragment = new UserGatherFragment();
                    fragment.setType(i);
                    fragments.add(fragment);
                    break;
                case 1:
                    ShopGatherFragment shopFragment=new ShopGatherFragment();
                    shopFragment.setType(i);
                    fragments.add(shopFragment);
                    break;
            }
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 covers the other page, so neither fragment is torn
        // down when it is swiped off screen.
        viewpager.setOffscreenPageLimit(2);
        // The true argument makes the pager draw its children in reverse order while
        // ZoomOutPageTransformer animates them.
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        //监听页面滑动事件
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Reads the current item on every scroll-state change. For example, after a swipe
                // to the shop tab, pageType becomes 1; before any scroll it stays 0.
                pageType = viewpager.getCurrentItem();
            }
        });

        // Links the tab strip to the pager so that tab taps and swipes stay in step.
        xtablayout.setupWithViewPager(viewpager);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_opt:
                // pageType is sent as text, e.g. "1" when the shop tab is showing.
                params.put("type", String.valueOf(pageType));
                ActivityUtils.switchTo(this, CenterInfoGatherListActivity.class,params);
                break;
            case R.id.right_saomiao:
                // Request code 200 is the value onActivityResult matches below.
                RxActivityTool.skipActivityForResult(CenterInfoGatherActivity.this,OCRForIDActivity.class,200);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 200:
                if (resultCode==RESULT_OK){
                    // Person tab: the "idCard" extra is preferred, and "idCar" is used only when
                    // idCard is absent. If neither is present, the broadcast still goes out with
                    // no extra.
                    if (pageType==0){
                        Intent intent = new Intent(action);
                        if (data.getStringExtra("idCard")!=null){
                            intent.putExtra("idCard",data.getStringExtra("idCard"));
                        }else{
                            if (data.getStringExtra("idCar")!=null){
                                intent.putExtra("idCar",data.getStringExtra("idCar"));
                            }
                        }
                        CenterInfoGatherActivity.this.sendBroadcast(intent);
                    }else{
                        // Shop tab: idCard is copied as it is, even when the result lacks that
                        // extra.
                        Intent intent = new Intent(shopaction);
                        intent.putExtra("idCard",data.getStringExtra("idCard"));
                        CenterInfoGatherActivity.this.sendBroadcast(intent);
                    }
                }
                break;
            default:
                break;
        }
    }
}
