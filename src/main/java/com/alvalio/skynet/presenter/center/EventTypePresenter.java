/*
 * Loads the list of event types from UserCenterModel and hands it to an IEventTypeView.
 * getEventTypeList shows loading, and both outcomes are posted as lambdas to mHandler, so the view
 * is updated on the presenter's creating thread. The success lambda returns early once destroy has
 * cleared the view.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.EventType;
import com.alvalio.skynet.model.listener.OnEventTypeListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IEventTypeView;

import java.util.List;

public class EventTypePresenter implements BasePresenter {

    private IEventTypeView iUserCenterView;
    private UserCenterModel userCenterModel;
    /**
     * Bound to the Looper of the constructing thread by the no-argument constructor.
     */
    private Handler mHandler = new Handler();
    public int page = 1;
    public boolean isRefresh = false;
    private RelativeLayout relativeLayout;

    public EventTypePresenter(IEventTypeView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        userCenterModel = new UserCenterModel();
    }

    public void noDataState(final RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public void getEventTypeList() {
        iUserCenterView.showLoading();
        userCenterModel.getEventTypeList(new OnEventTypeListener() {
            @Override
            public void onFailed(String message) {
                // The lambda captures message directly, which Java allows because the parameter is
                // effectively final.
                mHandler.post(()->{
                    iUserCenterView.showFailedError(message);
                    iUserCenterView.hideLoading();
                });
            }

            @Override
            public void onSuccess(List<EventType> list) {
                mHandler.post(() -> {
                    if (iUserCenterView == null) {
                        return;
                    }
                    // Always passes true as the second argument of Success along with the list.
                    iUserCenterView.Success(list, true);
                    iUserCenterView.hideLoading();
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
        // Drops the view so the success lambda, if still queued, returns without updating
        // anything.
        iUserCenterView = null;
    }
}
