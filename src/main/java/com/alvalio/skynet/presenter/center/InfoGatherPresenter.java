/*
 * Connects an information-collection screen to UserCenterModel. Each public action shows the
 * view's loading state, calls one model method with an anonymous OnInfoGatherListener, and posts
 * the outcome through mHandler. Add calls for people or shops end in toNewActivity on success,
 * while list calls hand the page data to the view's Success. Each posted runnable first checks
 * iUserCenterView for null, so results that arrive after destroy or onDestroy are dropped. Each
 * branch ends with hideLoading, closing the showLoading made at the start.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.listener.OnInfoGatherListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IInfoGatherView;

public class InfoGatherPresenter implements BasePresenter {

    private RelativeLayout relativeLayout;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * posted view updates run on that thread; build the presenter on the view's own thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Holds the page number last requested by either list call. It is set before the request is
     * sent, so it names the page being loaded even if that request later fails.
     */
    public int page = 1;
    public boolean isRefresh = false;

    /**
     * Receives all results; onDestroy nulls it, and the posted runnables test for that null.
     */
    private IInfoGatherView iUserCenterView;
    private UserCenterModel userCenterModel;

    public InfoGatherPresenter(IInfoGatherView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        // Each presenter creates its own UserCenterModel here instead of receiving one.
        this.userCenterModel = new UserCenterModel();
    }

    public void noDataState(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    // 新增信息采集
    public void addInfoGather(Long uid, InfoGatherBean infoGatherBean) {
        // showLoading is called directly, not through mHandler, so this method should be called
        // from the view's own thread.
        iUserCenterView.showLoading();
        userCenterModel.addUserInfo(uid, infoGatherBean, new OnInfoGatherListener() {
            // An add request reports completion through the no-argument onSuccess below, so this
            // list-shaped callback does nothing.
            @Override
            public void onSuccess(boolean isTop, InfoGatherListResponse.Data infoGatherlist) {

            }

            @Override
            public void onFailed(String message) {
                // The presenter does not rely on which thread the model calls back on; posting
                // moves the view calls onto mHandler's looper.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been detached by onDestroy between the request and
                        // this runnable; returning here skips every view call, hideLoading
                        // included.
                        if (iUserCenterView == null) return;
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        // A successful add moves on through toNewActivity, then hides loading.
                        iUserCenterView.toNewActivity();
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 获取信息采集列表
    public void getInfoGatherList(Long uid, int pageNum, int pageSize) {
        iUserCenterView.showLoading();
        // page is updated before the call, so a caller can read back which page is in flight.
        page = pageNum;
        userCenterModel.getAllUserInfo(uid, pageNum, pageSize, new OnInfoGatherListener() {
            @Override
            public void onSuccess(boolean isRefresh, InfoGatherListResponse.Data list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        // The model's isRefresh flag and the page data are forwarded unchanged, so
                        // any refresh-versus-append handling lives in the view's Success.
                        iUserCenterView.Success(isRefresh, list);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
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
            public void onSuccess() {

            }
        });
    }

    // 新增商铺信息采集
    public void addShopGather(Long uid, InfoGatherBean infoGatherBean) {
        // Follows the same flow as addInfoGather, but the record goes to the model through
        // addShopInfo.
        iUserCenterView.showLoading();
        userCenterModel.addShopInfo(uid, infoGatherBean, new OnInfoGatherListener() {
            @Override
            public void onSuccess(boolean isTop, InfoGatherListResponse.Data infoGatherlist) {

            }

            @Override
            public void onFailed(String message) {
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
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.toNewActivity();
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 获取商铺信息采集列表
    public void getShopInfoGatherList(Long uid, int pageNum, int pageSize) {
        iUserCenterView.showLoading();
        // Mirrors getInfoGatherList: page is recorded, then results reach the same Success and
        // error paths of the view.
        page = pageNum;
        userCenterModel.getAllShopInfo(uid, pageNum, pageSize, new OnInfoGatherListener() {
            @Override
            public void onSuccess(boolean isRefresh, InfoGatherListResponse.Data list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) return;
                        iUserCenterView.Success(isRefresh, list);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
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
            public void onSuccess() {

            }
        });
    }

    /**
     * Drops the view reference; a callback posted after this runs skips the view calls.
     */
    public void onDestroy() {
        iUserCenterView = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The BasePresenter lifecycle call delegates to onDestroy, so either call detaches the
        // view.
        onDestroy();
    }
}
