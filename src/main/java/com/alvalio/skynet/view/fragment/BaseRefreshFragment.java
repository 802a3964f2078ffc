package com.alvalio.skynet.view.fragment;

import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Description :注入基类Fragment，带下拉刷新、上拉加载
 */
public abstract class BaseRefreshFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @Nullable
    @BindView(R.id.swipeToLoadLayout)
    protected SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Ends both the refresh and the load-more spinners.
     */
    public void stopRefresh() {
        if (null == swipeToLoadLayout) return;
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * No paging by default.
     */
    @Override
    public void onLoadMore() {
    }
}
