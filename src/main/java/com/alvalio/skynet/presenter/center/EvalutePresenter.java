/*
 * Backs the screen listing the user's own comments (MyComment): it loads pages from
 * UserCenterModel, deletes selected comments, and reports the results to the
 * IUserCenterEvaluteView. Every request turns on the loading state and then calls the model. Every
 * model callback is posted to mHandler, so the view is updated on the presenter's creating thread,
 * and each ends with hideLoading. noDataState supplies two views that are swapped between empty
 * and non-empty results, so it must be called before any load can succeed. destroy clears the
 * view; queued callbacks then return early, while new requests would fail at showLoading.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.MyComment;
import com.alvalio.skynet.model.bean.MyCommentList;
import com.alvalio.skynet.model.listener.OnEvaluteListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterEvaluteView;

import java.util.List;

/**
 * 评价
 */

public class EvalutePresenter implements BasePresenter {
    /**
     * Cleared by onDestroy; posted callbacks skip view updates once it is null.
     */
    private IUserCenterEvaluteView iUserCenterTotalView;
    private UserCenterModel userCenterModel;
    /**
     * Bound to the Looper of the thread that constructs the presenter, since it uses the
     * no-argument Handler constructor.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the type argument of the last getAllComment call; public so the screen can read it.
     */
    public int page = 1;
    public boolean isRefresh = false;
    private RelativeLayout relativeLayout;
    /**
     * Visible when a load returns comments and hidden when the total is zero, always the opposite
     * of relativeLayout.
     */
    private ImageView imageView;

    public EvalutePresenter(IUserCenterEvaluteView iUserCenterTotalView) {
        this.iUserCenterTotalView = iUserCenterTotalView;
        userCenterModel = new UserCenterModel();
    }

    /**
     * Both views are used without a null check in the success path of getAllComment, so this must
     * run first.
     */
    public void noDataState(final RelativeLayout relativeLayout, ImageView image) {
        this.imageView = image;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Joins the ids of the given comments with commas and hands isDeleteAll back to the view
     * through delSuccess; a null or empty list sends an empty string.
     */
    public void deteComment(Long userid, List<MyComment> id, final boolean isDeleteAll) {
        iUserCenterTotalView.showLoading();
        String idstring = "";
        if (id != null) {
            for (int i = 0; i < id.size(); i++) {
                // For comment ids 12, 15 and 40 the loop gives "12,15,40," and the trim below
                // yields "12,15,40".
                idstring = idstring + id.get(i).getId() + ",";
            }
            // strip the trailing comma
            if (idstring.length() > 0) {
                // Guarded by the length check, so an empty list does not call substring with an
                // end index of -1.
                idstring = idstring.substring(0, idstring.length() - 1);
            }
        }
        // Only onFailed and onSuccess(boolean) are filled in for a delete; the listener's other
        // two overloads do nothing here.
        userCenterModel.deleteComment(isDeleteAll, userid, idstring, new OnEvaluteListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(boolean isTop, MyCommentList myCommentList) {

            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterTotalView == null) {
                            return;
                        }
                        iUserCenterTotalView.showFailedError(message);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(final boolean isDelAll) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterTotalView == null) {
                            return;
                        }
                        iUserCenterTotalView.delSuccess(isDelAll);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }

        });
    }

    public void getAllComment(Long userid, int type, int size) {
        iUserCenterTotalView.showLoading();
        // Recorded before the call, so it reflects the requested page whether or not the load
        // succeeds.
        page = type;
        userCenterModel.getAllComment(userid, type, size, new OnEvaluteListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(boolean isDelAll) {

            }

            @Override
            public void onSuccess(final boolean isTop, final MyCommentList myCommentList) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterTotalView == null) {
                            return;
                        }
                        // A zero total shows the layout and hides the image; a non-empty result
                        // restores them.
                        if (myCommentList.getTotal() == 0) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                        }
                        // The list is handed on only after the empty-state views are switched,
                        // together with the isTop flag from the model.
                        iUserCenterTotalView.Success(isTop, myCommentList);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterTotalView == null) {
                            return;
                        }
                        iUserCenterTotalView.showFailedError(message);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        onDestroy();
    }

    public void onDestroy() {
        // Queued Runnables still run after this, but each checks for null and returns without
        // touching views.
        iUserCenterTotalView = null;
    }
}
