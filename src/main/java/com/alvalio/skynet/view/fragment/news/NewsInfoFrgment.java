/*
 * A refresh-capable fragment that inflates the news-info layout and binds its list view, while its
 * presenter setup, data loading and refresh handling are all empty.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.BaseRefreshFragment;

public class NewsInfoFrgment extends BaseRefreshFragment {
    /**
     * Filled in by the matching view binding class when the layout is bound.
     */
    @BindView(R.id.swipe_target)
    protected RecyclerView swipe_target;

    @Override
    protected int layoutId() {
        return R.layout.frg_news_info;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {

    }
}
