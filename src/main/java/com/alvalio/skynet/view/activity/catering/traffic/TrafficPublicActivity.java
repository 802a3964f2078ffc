package com.alvalio.skynet.view.activity.catering.traffic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.androidkun.xtablayout.XTabLayout;
import com.baoyz.actionsheet.ActionSheet;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.fragment.animation.ZoomOutPageTransformer;
import com.alvalio.skynet.view.fragment.catering.traffic.PublicTrafficFragment;
import com.alvalio.skynet.view.fragment.catering.traffic.TrafficFragment;
import com.alvalio.skynet.view.fragment.catering.traffic.TrafficTexiFragment;

import java.util.ArrayList;
import java.util.List;

@DeepLink({
		"skynet://traffic"
})
public class TrafficPublicActivity extends BaseActivity {

    //公共交通界面
    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    // Entry i of titles labels entry i of fragments in the adapter, and initData only appends to
    // both, so calling it a second time would add a second set of tabs.
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<>();
    private ActionBar actionBar;
    private int tabType = 0;    //0表示公共出行，1表示自驾出行，2表示出租车

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_traffic_public_layout);
        // Runs after setContentView because it looks the action bar up in the inflated layout.
        initActionBar();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);
        // Needs viewPager and xTabLayout assigned first, since it sets the adapter and links the
        // tabs to the pager.
        initData();

    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);

        //初始化actionbar
        final TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView title = (TextView) actionBar.findViewById(R.id.tv_title);
        ImageView back = (ImageView) actionBar.findViewById(R.id.btn_back);

        textFunc.setText("举报");
        textFunc.setVisibility(View.INVISIBLE);

        //功能按钮监听事件
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the number sheet built by ActionSheet() below.
                ActionSheet();
            }
        });
        //返回按钮监听事件
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    public void initData() {
        // titles is created at its declaration, so this only matters if the field is ever set to
        // null.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("公交出行");
        titles.add("自驾出行");
        titles.add(" 出租车");
        // The position picks the fragment: 0 gives PublicTrafficFragment, 1 gives TrafficFragment,
        // 2 gives TrafficTexiFragment. A fourth title would add no fragment and leave the two
        // lists out of step.
        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    PublicTrafficFragment publicTrafficFragment = new PublicTrafficFragment();
                    fragments.add(publicTrafficFragment);
                    break;
                case 1:
                    TrafficFragment trafficFragment = new TrafficFragment();
                    // i is always 1 on this branch.
                    trafficFragment.setType(i);
                    fragments.add(trafficFragment);
                    break;
                case 2:
                    TrafficTexiFragment texiFragment = new TrafficTexiFragment();
                    fragments.add(texiFragment);
                    break;
            }
        }

        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adatper);
        // Keeps up to three pages alive on each side of the current one, so with three tabs no
        // page is torn down while swiping.
        viewPager.setOffscreenPageLimit(3);//左右滑动的时候不会刷新
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The tabs are built from the adapter's page titles, so this call has to come after
        // setAdapter.
        xTabLayout.setupWithViewPager(viewPager);

    }




    // Turns the tapped sheet button into a number and opens the dialer with it.
    private ActionSheet.ActionSheetListener actionSheetListener =  new ActionSheet.ActionSheetListener() {
        @Override
        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

        }
        @Override
        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
            // The initial value is what gets dialled if the index matches no case.
            int phoneNumber = 110;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            switch (index){
                case 0:phoneNumber = 110;
                    break;
                case 1:phoneNumber = 112;
                    break;
                case 2:phoneNumber = 119;
                    break;
                default:break;
            }
            // ACTION_DIAL with a tel: URI only fills in the dialer and does not place the call.
            // For example, index 2 gives "tel:119".
            intent.setData(Uri.parse("tel:"+phoneNumber));
            // Without this check, startActivity would throw ActivityNotFoundException on a device
            // that has no dialer.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    };

    private void ActionSheet() {
        // The theme is switched before the builder runs, so the sheet is created under this style.
        setTheme(R.style.ActionSheetStyleiOS7);
        // The button order "110", "112", "119" gives indexes 0 to 2, which must match the switch
        // in actionSheetListener. Cancel reaches only onDismiss, which does nothing.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("110", "112", "119")
                .setCancelableOnTouchOutside(true)
                .setListener(actionSheetListener).show();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
