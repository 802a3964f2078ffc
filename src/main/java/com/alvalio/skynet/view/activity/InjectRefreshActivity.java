package com.alvalio.skynet.view.activity;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Description :注入基类Activity，带下拉刷新、上拉加载
 */
public abstract class InjectRefreshActivity extends InjectActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Nullable, so layouts without this view are allowed; every use checks for null.
     */
    @Nullable
    @BindView(R.id.swipeToLoadLayout)
    protected SwipeToLoadLayout swipeToLoadLayout;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The field is read only after super.onCreate; until the views are bound it is null.
        super.onCreate(savedInstanceState);
        // Pull to refresh goes to this screen's onRefresh; load more is turned on by the
        // subclasses that page.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setOnRefreshListener(this);
        }
    }

    /**
     * Ends both the refresh and the load-more spinners.
     */
    public void stopRefresh() {
        if (null == swipeToLoadLayout) return;
        // Both spinners are stopped, because the caller may not know which one was running.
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
