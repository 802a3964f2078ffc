/*
 * Hosts a ViewPager carousel inside a list row, driven by a LoopViewPagerAdapter that receives the
 * pager, indicator and title views. The pager adapter is built once per holder, and each bind only
 * hands it the News item's pagerList.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.adapter.LoopViewPagerAdapter;
import com.alvalio.skynet.view.adapter.NewsAdapter;

public class PageViewHolder extends BaseViewHolder<NewsAdapter.News> {

    private ViewPager viewPager;
    private TextView indicators;
    private TextView tvTitle;
    private LoopViewPagerAdapter mPagerAdapter;

    public PageViewHolder(View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.viewPager);
        indicators = itemView.findViewById(R.id.indicators);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        mPagerAdapter = new LoopViewPagerAdapter(viewPager, indicators, tvTitle);
        viewPager.setAdapter(mPagerAdapter);
        // addOnPageChangeListener adds rather than replaces, so registering once in the
        // constructor keeps binds from stacking listeners.
        viewPager.addOnPageChangeListener(mPagerAdapter);
    }

    @Override
    public void update(final NewsAdapter.News news) {
        // Only pagerList is read; the News item's homeNewsInfo is not used by this row.
        mPagerAdapter.setList(news.pagerList);
    }


}
