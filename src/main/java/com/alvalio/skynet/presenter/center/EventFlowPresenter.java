/*
 * Loads the event flow for one task from UserCenterModel and shows it in an IEventFlowView.
 * getEventFlow turns on loading, and both model outcomes are posted to mHandler, so the view is
 * updated on the presenter's creating thread, ending with hideLoading. The view must still be set
 * when a callback runs, since these Runnables use it directly; destroy clears it.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.listener.OnEventLFlowistener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.model.response.data.EventFlowListResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IEventFlowView;

public class EventFlowPresenter implements
    BasePresenter {
    private IEventFlowView iUserCenterView;
    private UserCenterModel userCenterModel;
    /**
     * Uses the Looper of the constructing thread, so the presenter must be built on one that has a
     * Looper.
     */
    private Handler mHandler = new Handler();
    public int page = 1;
    public boolean isRefresh = false;
    private RelativeLayout relativeLayout;

    public EventFlowPresenter(IEventFlowView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        userCenterModel = new UserCenterModel();
    }

    public void noDataState(final RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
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
        iUserCenterView = null;
    }

    /**
     * Only the one-argument onSuccess and onFailed act; the empty onSuccess() overload is ignored.
     */
    public void getEventFlow(long taskId) {
        iUserCenterView.showLoading();
        userCenterModel.getEventFlow(taskId, new OnEventLFlowistener() {
            @Override
            public void onSuccess(EventFlowListResponse.Data before) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The data object goes to the view exactly as the model delivered it, then
                        // loading is hidden.
                        iUserCenterView.Success(before);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess() {

            }


            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }
}
