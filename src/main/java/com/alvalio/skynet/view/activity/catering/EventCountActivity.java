/*
 * Shows an event total above a two-tab pager of chart fragments, with a radio group that picks the
 * time range. onCreate builds the pager, then listens on the group; each checked button maps to a
 * CenterProvider time-format constant, and any id other than month, quarter or year falls back to
 * the week format. setTimeFormat pushes that format into both fragments and then marks the current
 * page visible. setCountNum is the public method that writes the total label, rounding the float
 * it is given.
 */
package com.alvalio.skynet.view.activity.catering;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.presenter.bus.provider.center.CenterProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.fragment.catering.AreaFragment;
import com.alvalio.skynet.view.fragment.catering.TypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Event statistics of the user's events for the week, month, quarter or year: a pie chart by
 * category and one by area, each on its tab, with the total above them.
 */
public class EventCountActivity extends BaseActivity {

    private ActionBar actionBar;
    private TextView tvCountNum;
    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    /**
     * Held as fields as well as in fragments so setTimeFormat can reach each one directly; the
     * fields and the list refer to the same two objects.
     */
    private TypeFragment typeFragment;
    private AreaFragment areaFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_count_layout);
        initActionBar();
        tvCountNum = (TextView) findViewById(R.id.tv_count_num);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);

        // Tab order: 0 by category (CenterProvider.TYPE_CLASS), 1 by area (TYPE_AREA).
        typeFragment = new TypeFragment();
        areaFragment = new AreaFragment();
        fragments.add(typeFragment);
        fragments.add(areaFragment);
        titles.add("按类别");
        titles.add("按区域");
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        xTabLayout.setupWithViewPager(viewPager);

        // Only a change of the checked button calls setTimeFormat; onCreate pushes no range of its
        // own, so the charts get none from here until the first change.
        RadioGroup rgTime = (RadioGroup) findViewById(R.id.rg_time);
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_month:
                        setTimeFormat(CenterProvider.FORMAT_TIME_MONTH);
                        break;
                    case R.id.rb_quarter:
                        setTimeFormat(CenterProvider.FORMAT_TIME_QUARTER);
                        break;
                    case R.id.rb_year:
                        setTimeFormat(CenterProvider.FORMAT_TIME_YEAR);
                        break;
                    // Covers rb_week and any other id, including -1, which RadioGroup reports when
                    // the check is cleared.
                    default:
                        setTimeFormat(CenterProvider.FORMAT_TIME_WEEK);
                        break;
                }
            }
        });
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("事件统计");
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    /**
     * Both charts take the new range; the one on screen reloads now (a visible hint reloads it),
     * the other when its tab is shown.
     */
    private void setTimeFormat(String timeFormat) {
        typeFragment.setTimeFormat(timeFormat);
        areaFragment.setTimeFormat(timeFormat);
        // getCurrentItem indexes the same list given to the adapter, so 0 picks the category chart
        // and 1 the area chart.
        Fragment current = fragments.get(viewPager.getCurrentItem());
        current.setUserVisibleHint(true);
    }

    /**
     * Shows the total of the chart that loaded last.
     */
    public void setCountNum(float countNum) {
        // Math.round turns the float into a whole number, e.g. 12.5 shows as 13 and 12.4 as 12.
        tvCountNum.setText("事件总数：" + Math.round(countNum));
    }
}
