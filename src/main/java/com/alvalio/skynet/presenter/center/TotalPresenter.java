/*
 * Loads one page of summary totals for a user from UserCenterModel and hands it to
 * IUserCenterTotalView on mHandler's looper. getAllTotal shows loading and records the requested
 * page. Then either Success or showFailedError runs, followed by hideLoading.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnTotalListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.model.response.data.TotalResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterTotalView;

public class TotalPresenter implements BasePresenter {

    private Handler mHandler = new Handler();

    public int page = 1;
    public boolean isRefresh = false;

    private IUserCenterTotalView iUserCenterTotalView;
    private UserCenterModel userCenterModel;

    public TotalPresenter(IUserCenterTotalView iUserCenterView) {
        this.iUserCenterTotalView = iUserCenterView;
        this.userCenterModel = new UserCenterModel();
    }

    // 分页查询汇总列表
    public void getAllTotal(Long uid, int pageNum, int pageSize) {
        iUserCenterTotalView.showLoading();
        // page keeps the last requested page number and is set before the result arrives.
        page = pageNum;
        userCenterModel.getAllTotal(uid, pageNum, pageSize, new OnTotalListener() {
            @Override
            public void onSuccess(boolean isTop, TotalResponse.Data totalList) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Once onDestroy has cleared the view, the success runnable returns
                        // without updating anything.
                        if (iUserCenterTotalView == null) {
                            return;
                        }
                        // The model's isTop flag is forwarded as Success's first argument, along
                        // with the page data.
                        iUserCenterTotalView.Success(isTop,totalList);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterTotalView.showFailedError(message);
                        iUserCenterTotalView.hideLoading();
                    }
                });
            }
        });
    }




    public void onDestroy() {
        iUserCenterTotalView = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The BasePresenter lifecycle call delegates to onDestroy to drop the view reference.
        onDestroy();
    }
}
