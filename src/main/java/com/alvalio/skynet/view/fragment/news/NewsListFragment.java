/*
 * Shows a vertical list of news items that is filled through an injected presenter. initViews
 * builds the adapter and reads the list type and ClassicInfo from the arguments. initPresenter
 * attaches this view and the lifecycle subject, and initData asks for the first page.
 * Pull-to-refresh and load-more call the presenter again, and results come back through
 * updateNews, which replaces or appends adapter data.
 */
package com.alvalio.skynet.view.fragment.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.presenter.INewsFragmentPreseneter;
import com.alvalio.skynet.view.adapter.NewsAdapter;
import com.alvalio.skynet.view.adapter.decoration.HorizontalDecoration;
import com.alvalio.skynet.view.fragment.BaseRefreshFragment;
import com.alvalio.skynet.view.listener.view.INewsFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class NewsListFragment extends BaseRefreshFragment implements INewsFragmentView {

    /**
     * Type codes forwarded to the presenter; TYPE_NEWS is used whenever the arguments carry no
     * "TYPE" entry.
     */
    public final static int TYPE_NEWS = 1;
    public final static int TYPE_ZW = 2;

    private NewsAdapter adapter;

    @BindView(R.id.swipe_target)
    protected RecyclerView recyclerView;
    @Inject
    protected INewsFragmentPreseneter preseneter;

    private int type = TYPE_NEWS;

    private ClassicInfo mClassicInfo;

    @Inject
    public NewsListFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_news_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new NewsAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDecoration(getContext()));
        recyclerView.setAdapter(adapter);
        // swipeToLoadLayout comes from the base class; if it is null, neither gesture is connected
        // to this fragment.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setOnRefreshListener(this);
            swipeToLoadLayout.setOnLoadMoreListener(this);
        }
        // With no arguments, mClassicInfo stays null and type stays TYPE_NEWS, and both are still
        // sent to the presenter.
        Bundle bundle = getArguments();
        if(bundle==null)
            return;
        // The parcelable is stored under the simple class name "NewsListFragment".
        mClassicInfo = bundle.getParcelable(NewsListFragment.class.getSimpleName());
        type = bundle.getInt("TYPE", TYPE_NEWS);
    }

    @Override
    protected void initData() {
        // The first load passes true as the second argument, the same value onRefresh passes while
        // the list is empty.
        preseneter.bannerReqInfo(type, true,mClassicInfo);
    }


    @Override
    protected void initPresenter() {
        preseneter.takeView(this);
        preseneter.lifecycle(lifecycleSubject);
    }

    @Override
    public void updateNews(ArrayList<NewsAdapter.News> groupBeans, boolean isRefresh) {
        // The refresh indicator is stopped on every result, before the data is applied.
        stopRefresh();
        if (isRefresh) {
            adapter.setData(groupBeans);
        } else {
            adapter.appendData(groupBeans);
        }
    }


    @Override
    public void onRefresh() {
        // The flag is true only for an empty adapter: with 0 items it is true, with 12 items it is
        // false.
        preseneter.bannerReqInfo(type, adapter.getItemCount() == 0,mClassicInfo);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more runs the base handler first and then uses reqInfo instead of bannerReqInfo,
        // with the same emptiness flag.
        preseneter.reqInfo(type, adapter.getItemCount() == 0,  mClassicInfo);
    }
}
