/*
 * Submits a clue report for a user through UserModel.cluesReport and routes the outcome to
 * IReportView. Success moves on with toNewActivity, failure shows the model's message, and both
 * hide the loading state. Results are posted to mHandler, which belongs to the looper of the
 * thread that created the presenter.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.CluesReportBean;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IReportView;

public class ReportPresenter implements BasePresenter {

    private RelativeLayout relativeLayout;
    private Handler mHandler = new Handler();

    public int page = 1;
    public boolean isRefresh = false;

    private IReportView iReportView;
    private UserModel userModel;

    public ReportPresenter(IReportView iReportView) {
        this.iReportView = iReportView;
        this.userModel = new UserModel();
    }

    public void noDataState(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    // 举报线索
    public void cluesReport(Long uid, CluesReportBean cluesReportBean) {
        // showLoading is called directly here, so cluesReport should be started from the view's
        // thread.
        iReportView.showLoading();
        userModel.cluesReport(uid, cluesReportBean, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iReportView.toNewActivity();
                        iReportView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iReportView.showFailedError(message);
                        iReportView.hideLoading();
                    }
                });
            }
        });
    }




    public void onDestroy() {
        iReportView = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The BasePresenter lifecycle call clears iReportView through onDestroy.
        onDestroy();
    }
}
