/*
 * Shows the comment list for one news item together with its comment count. updateNewsInfo sets
 * the item and a count listener and loads the first page, and onRefresh and onLoadMore request
 * further pages. The presenter answers through updateCommentList, which replaces or extends the
 * adapter, updates the count text, stops the host activity's refresh indicator and tells the
 * listener the new count. The empty view is shown by empty and hidden again by hideLoading.
 */
package com.alvalio.skynet.view.fragment.news;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.presenter.ICommentInfoFragmentPresenter;
import com.alvalio.skynet.view.activity.InjectRefreshActivity;
import com.alvalio.skynet.view.adapter.CommentInfoAdapter;
import com.alvalio.skynet.view.adapter.decoration.HorizontalDecoration;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.ICommentInfoFragmentView;
import com.alvalio.skynet.view.widget.ResizableFrameLayout;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class CommentInfoFragment extends BaseFragment implements ICommentInfoFragmentView {

    protected HomeNewsInfo mHomeNewsInfo;

    @BindView(R.id.emptyView)
    protected View emptyView;

    @BindView(R.id.tvCountOfComment)
    protected TextView tvCountOfComment;

    @BindView(R.id.swipe_target)
    protected MaxRecyclerView recyclerView;

    @BindView(R.id.viewContent)
    protected ResizableFrameLayout viewContent;

    @Inject
    protected ICommentInfoFragmentPresenter presenter;

    private CommentInfoAdapter adapter;

    @Inject
    public CommentInfoFragment() {
        //default no-args constructor is required by dagger2
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_comment_info;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Vertical scrolling is switched off, so the list never scrolls itself and any scrolling
        // comes from the views that contain it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalDecoration(getContext()));
        adapter = new CommentInfoAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void empty(View.OnClickListener listener) {
        super.empty(listener);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the count after every list update; it may be null, in which case updates only
     * change the text.
     */
    private OnCommentCountListener listener;

    public void updateNewsInfo(HomeNewsInfo info, OnCommentCountListener listener) {
        mHomeNewsInfo = info;
        this.listener = listener;
        refresh();
    }

    public void refresh(){
        // Does nothing before updateNewsInfo; otherwise asks for a fresh list with both flags
        // true, unlike onRefresh, which sets the last flag only while the adapter is empty.
        if (mHomeNewsInfo != null)
        presenter.commentList(mHomeNewsInfo.getId(), true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        emptyView.setVisibility(View.GONE);
    }

    public void onRefresh() {
        if (mHomeNewsInfo != null)
            presenter.commentList(mHomeNewsInfo.getId(), true, adapter.getItemCount() == 0);
    }

    public void onLoadMore() {
        // Same request as onRefresh but with the first flag false; with 20 comments already shown
        // the last flag is also false.
        if (mHomeNewsInfo != null)
            presenter.commentList(mHomeNewsInfo.getId(), false, adapter.getItemCount() == 0);
    }

    @Override
    public void updateCommentList(boolean isRefresh, long commentCount, ArrayList<CommentInfo> list) {
        // Only hosts of type InjectRefreshActivity have their refresh indicator stopped; other
        // activities are left alone.
        if (mActivity instanceof InjectRefreshActivity) {
            ((InjectRefreshActivity) mActivity).stopRefresh();
        }
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.appendData(list);
        }
        // The count comes from the presenter's result, not from the number of items in the
        // adapter.
        tvCountOfComment.setText(getString(R.string.count_of_comment, commentCount));
        if (listener != null) {
            listener.onCountChanged(commentCount);
        }
    }

    public interface OnCommentCountListener {
        void onCountChanged(long count);
    }


}
