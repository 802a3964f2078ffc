/*
 * Builds a tabbed screen of four shopping-place lists. onCreate inflates the layout and sets up
 * the title bar, then initData makes one ShoppingMallFragment per tab title. It hands the
 * fragments and titles to a FragmentAdapter on the ViewPager and binds the XTabLayout to that
 * pager. Each fragment's type is its position in titles, so the titles and fragments lists must
 * stay in the same order.
 */
package com.alvalio.skynet.view.activity.catering;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.fragment.catering.ShoppingMallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合购物: one tab per kind of shopping place (popular, markets, malls, shopping streets), each
 * a ShoppingMallFragment of that kind.
 */
public class ShoppingMallActivity extends BaseActivity {

    private ActionBar actionBar;
    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_merchant_tab_layout);
        initActionBar();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);
        // initData needs both views found first, since it sets the adapter on viewPager and binds
        // xTabLayout to it.
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("综合购物");
        // INVISIBLE hides the unused function button of the shared bar but keeps its space, so the
        // title stays where the layout puts it.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    /**
     * Title order is the fragment's type: 0 hot, 1 market, 2 mall, 3 shopping_street.
     */
    private void initData() {
        titles.add("热门");
        titles.add("超市");
        titles.add("商场");
        titles.add("步行街");
        for (int i = 0; i < titles.size(); i++) {
            ShoppingMallFragment fragment = new ShoppingMallFragment();
            fragment.setType(i);
            fragments.add(fragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With 4 titles the limit is 3, so every page stays alive while swiping and no fragment is
        // rebuilt when its tab is shown again.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        // The tabs are bound only after the adapter is set, so they are built from the pager's
        // filled adapter.
        xTabLayout.setupWithViewPager(viewPager);
    }
}
