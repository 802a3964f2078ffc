/*
 * Shows three swipeable culture pages under a tab strip: history, folkways, and food and
 * specialities. onCreate inflates the layout, binds the views, wires the action bar's back button
 * and then builds the pages. The tab titles and the fragments are two lists paired by index and
 * handed together to one FragmentAdapter, which the ViewPager and XTabLayout share. The view
 * bindings are released in onDestroy.
 */
package com.alvalio.skynet.view.activity.culturalspecialities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.fragment.animation.ZoomOutPageTransformer;
import com.alvalio.skynet.view.fragment.cultural.CateListFragment;
import com.alvalio.skynet.view.fragment.cultural.CulturalFragment;
import com.alvalio.skynet.view.fragment.cultural.FolkwaysListFragment;

import java.util.ArrayList;
import java.util.List;

public class CulturalSpecialitiesActivity extends BaseActivity {

    private final static String TAG = CulturalSpecialitiesActivity.class.getName();

    @BindView(R.id.xtablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ActionBar actionBar;

    private FragmentAdapter adatper;
    private List<Fragment> fragments;
    private List<String> tabTitles;  //tab 布局标题

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cultural_layout);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // inflated layout. initData depends on xTabLayout and viewPager already being set.
        mUnbinder = ButterKnife.bind(this);
        initActionBar();
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        textFunc.setVisibility(View.INVISIBLE);
        // Back finishes the activity and then also runs the base class back handling.
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
                CulturalSpecialitiesActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Title i labels fragment i, so both lists must be appended in the same order. Each list is
     * created only when it is still null, so every call appends to whatever is already there.
     */
    public void initData() {
        if(tabTitles == null){
            tabTitles = new ArrayList<>();
        }
        tabTitles.add("历史文化");
        tabTitles.add("民风民俗");
        tabTitles.add("美食特产");
        if(fragments == null){
            fragments = new ArrayList<>();
        }
        fragments.add(new CulturalFragment());
        fragments.add(new FolkwaysListFragment());
        fragments.add(new CateListFragment());

        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);

        viewPager.setAdapter(adatper);
        //将各个页面进行缓存
        viewPager.setOffscreenPageLimit(tabTitles.size()-1);
        //设置viewpager动画
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Setup comes after the adapter is attached so the tabs can be built from the pager. With
        // three titles the display count is 3 and the offscreen limit above is 2, which keeps
        // every page alive.
        xTabLayout.setupWithViewPager(viewPager);
        xTabLayout.setxTabDisplayNum(tabTitles.size());
        adatper.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
