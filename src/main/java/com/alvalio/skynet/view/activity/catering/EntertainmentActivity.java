/*
 * Builds a leisure screen of five swipeable tabs, each an EstimateFragment for one kind of venue,
 * under an action bar whose back button closes the activity. onCreate sets the layout, wires the
 * action bar, finds the pager and tab strip, then initData fills two parallel lists, titles and
 * fragments, where entry i of each belongs to tab i. Both lists go to one FragmentAdapter, and the
 * tab strip is bound to the pager only after the adapter is set.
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
import com.alvalio.skynet.view.fragment.catering.EstimateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 休闲娱乐: one tab per kind of place (scenic spots, cinemas, KTV, hot springs, foot baths), each
 * an EstimateFragment of that kind.
 */
public class EntertainmentActivity extends BaseActivity {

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
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("休闲娱乐");
        // INVISIBLE keeps the unused function button's space in the bar, so the title keeps the
        // position the layout gives it.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    /**
     * Title order is the fragment's type: 0 scenic_spot, 1 cinema, 2 ktv, 3 hot_spring, 4 zuyu.
     */
    private void initData() {
        titles.add("景点");
        titles.add("电影院");
        titles.add("KTV");
        titles.add("温泉");
        titles.add("足浴");
        for (int i = 0; i < titles.size(); i++) {
            EstimateFragment fragment = new EstimateFragment();
            fragment.setType(i);
            fragments.add(fragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The limit is the tab count minus one, 4 for five tabs, so every page stays created
        // beside the current one instead of being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        xTabLayout.setupWithViewPager(viewPager);
    }
}
