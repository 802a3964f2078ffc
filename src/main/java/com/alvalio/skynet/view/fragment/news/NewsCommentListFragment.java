/*
 * Shows a short, non-scrolling vertical list of HomeNewsInfo items inside a root view. The whole
 * block is hidden when there is nothing to show. The list gets its data only when a caller passes
 * it to updateCommentNews; initData and initPresenter do nothing here. The "more" text view is
 * bound to onClick.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.view.adapter.NewsCommentListAdapter;
import com.alvalio.skynet.view.adapter.decoration.WorkSubDecoration;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 新闻热论
 */
@ActivityScoped
public class NewsCommentListFragment extends BaseFragment {



    @BindView(R.id.viewRoot)
    protected View viewRoot;

    @BindView(R.id.recyclerView)
    protected MaxRecyclerView recyclerView;

    private NewsCommentListAdapter adapter;

    @Inject
    public NewsCommentListFragment() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new NewsCommentListAdapter();
        // Turns off vertical scrolling for the list's own layout manager, so the list does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds WorkSubDecoration to the list, set for the vertical orientation used above.
        recyclerView.addItemDecoration(new WorkSubDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_news_comment_list;
    }

    @OnClick(R.id.tvMore)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMore:  // 查看更多政务热论


                break;
        }
    }

    @Override
    protected void initData() {
        // nothing to do


    }

    @Override
    protected void initPresenter() {

    }


    /**
     * Must be called after initViews, because it uses adapter and viewRoot, which exist only after
     * that point.
     */
    public void updateCommentNews(ArrayList<HomeNewsInfo> arrCommentResultList) {
        // A null or empty list hides the whole block with GONE, so it takes no space. The adapter
        // is left as it was.
        if (arrCommentResultList == null || arrCommentResultList.size() == 0) {
            viewRoot.setVisibility(View.GONE);
        } else {
            viewRoot.setVisibility(View.VISIBLE);
            adapter.setData(arrCommentResultList);
        }
    }
}
