/*
 * Backs the screen listing the user's collected items: it asks UserCenterModel for a page of
 * CollectBean entries or for a delete, and passes the outcome to the IUserCenterCollectView. Each
 * request shows the loading state first. Every model callback is posted through mHandler, so the
 * view is touched on the thread that built the presenter, and ends by hiding the loading state.
 * Call noDataState before a load can succeed. After destroy, callbacks already queued skip the
 * view, but starting a new request then fails at its first showLoading call.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.CollectBean;
import com.alvalio.skynet.model.bean.CollectBeanList;
import com.alvalio.skynet.model.listener.OnCollectListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterCollectView;

import java.util.List;

/**
 * 收藏
 */

public class CollectPresenter implements BasePresenter {
    /**
     * Cleared by onDestroy; posted Runnables check it and skip the view once it is null.
     */
    private IUserCenterCollectView iUserCenterView;
    private UserCenterModel userCenterModel;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the constructing
     * thread; the presenter must be created on a thread that has one, normally the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the type argument of the last getAllCollect call; public so the screen can read it
     * back.
     */
    public int page = 1;
    public boolean isRefresh = false;
    private RelativeLayout relativeLayout;

    public CollectPresenter(IUserCenterCollectView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        userCenterModel = new UserCenterModel();
    }

    public void noDataState(final RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    /**
     * Sends the selected ids to the model as one comma-separated string and returns isDeleteAll to
     * the view unchanged through delSuccess. A null or empty list sends an empty string.
     */
    public void delCollect(Long userid, List<CollectBean> ids, final boolean isDeleteAll) {
        iUserCenterView.showLoading();
        String idstring = "";
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                // For ids 3 and 7 this builds "3,7," and the trim below turns it into "3,7".
                idstring = idstring + ids.get(i).getId() + ",";
            }
            // strip the trailing comma
            if (idstring.length() > 0) {
                // Runs only when something was appended, so an empty list never reaches
                // substring(0, -1).
                idstring = idstring.substring(0, idstring.length() - 1);
            }
        }
        // The listener has four overloads; for a delete, only onFailed and onSuccess(boolean) act,
        // and the other two stay empty.
        userCenterModel.deleteCollect(isDeleteAll, userid, idstring, new OnCollectListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(boolean isTop, CollectBeanList collectBeanList) {

            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(final boolean isDelAll) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.delSuccess(isDelAll);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    public void getAllCollect(Long userid, int type, int size) {
        iUserCenterView.showLoading();
        // Set before the request goes out, so getAllCollect(id, 2, 10) leaves page at 2 even when
        // the load then fails.
        page = type;
        userCenterModel.getAllCollect(userid, type, size, new OnCollectListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(final boolean isTop, final CollectBeanList collectBeanList) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        // The no-data layout is made visible on a zero total and hidden otherwise.
                        if (collectBeanList.getTotal() == 0) {
                            relativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                        }
                        // The view gets the list only after the empty-state layout is settled,
                        // along with the isTop flag the model reported.
                        iUserCenterView.Success(isTop, collectBeanList);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(boolean isDelAll) {

            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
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
        // Drops only the view reference; the handler and model stay, and Runnables already queued
        // still run but return at their null check.
        iUserCenterView = null;
    }
}
