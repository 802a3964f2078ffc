/*
 * Drives the comment bar below a news item: taps on its comment box, like and collect controls
 * become presenter calls, and the presenter reports results back through onEventComplete, which
 * updates the bar. Nothing happens until updateNewsInfo has supplied the news item, the initial
 * like and collect states and an optional callback run after a comment is sent. The presenter is
 * attached in initPresenter and detached in onDestroy.
 */
package com.alvalio.skynet.view.fragment.news;

import android.view.View;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.presenter.ICommentBarFragmentPresenter;
import com.alvalio.skynet.util.SingleClickHelper;
import com.alvalio.skynet.view.dialog.CommendDialog;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.ICommentBarFragmentView;
import com.alvalio.skynet.view.widget.CommentBar;

import javax.inject.Inject;

@ActivityScoped
public class CommentBarFragment extends BaseFragment implements ICommentBarFragmentView{

    protected HomeNewsInfo mHomeNewsInfo;

    @BindView(R.id.commentBar)
    protected CommentBar commentBar;

    @Inject
    protected ICommentBarFragmentPresenter presenter;

    @Inject
    public CommentBarFragment() {
        //default no-args constructor is required by dagger2
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_comment_bar;
    }

    @Override
    protected void initViews() {
        super.initViews();
        commentBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no news item is set, so every presenter call below can
                // use mHomeNewsInfo.getId().
                if (mHomeNewsInfo != null) {
                    if (SingleClickHelper.singleClick(view)) {
                        // Dispatches on the id of the view passed to the listener; any id other
                        // than these three does nothing.
                        switch (view.getId()) {
                            case R.id.etComment:
                                CommendDialog commendDialog = new CommendDialog(getContext());
                                commendDialog.setOnSendListener(new CommendDialog.OnSendListener() {
                                    @Override
                                    public void onSend(String msg) {
                                        // Sends the typed text with the fixed target type
                                        // "Information" and the current item's id.
                                        presenter.comment("Information", mHomeNewsInfo.getId(), msg);
                                    }
                                }).show();
                                break;

                            case R.id.viewSupport:
                                // Passes the bar's current state; the bar itself is only flipped
                                // later, when the presenter reports event 3.
                                presenter.supportNews(mHomeNewsInfo.getId(), commentBar.isSupport());
                                break;
                            case R.id.viewCollect:
                                presenter.collectNews(mHomeNewsInfo.getId(), commentBar.isCollection());
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    public void updateNewsInfo(HomeNewsInfo info,boolean isCollect,boolean isSupport,OnCommentRefresh refresh){
        // commentBar must already be bound, so this has to be called after the fragment's view
        // exists.
        mHomeNewsInfo = info;
        commentBar.setSupport(isSupport);
        commentBar.setCollect(isCollect);
        this.refresh = refresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    public void updateCommentCount(long count) {
        commentBar.setComments(count);
    }

    private OnCommentRefresh refresh;

    @Override
    public void onEventComplete(int eventCode) {
        // 1: comment sent, 2: collect toggled, 3: support toggled
        switch (eventCode) {
            case 1:
                commentBar.clearComment();
                if(refresh!=null){
                    refresh.onRefresh();
                }
            break;
            case 3:
                // Toggles from whatever the bar currently shows; codes other than 1, 2 and 3 are
                // ignored.
                commentBar.setSupport(!commentBar.isSupport());
                break;
            case 2:
                commentBar.setCollect(!commentBar.isCollection());
                break;
        }
    }

    public interface OnCommentRefresh{
        void onRefresh();
    }

}
