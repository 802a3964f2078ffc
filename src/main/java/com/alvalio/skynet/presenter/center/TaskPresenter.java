/*
 * Runs a task-list screen. getAllTask fetches one page of tasks for a given state string, and
 * delTask removes the selected tasks or all of them; both go through UserCenterModel with
 * OnTaskListener callbacks. Outcomes are posted to mHandler and passed to IUserCenterTaskView, and
 * each branch ends in hideLoading. The paging success also toggles a no-data layout given to
 * noDataState, which has to be set before a page can come back with a zero total.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.TaskBean;
import com.alvalio.skynet.model.listener.OnTaskListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.model.response.data.TaskListResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterTaskView;

import java.util.List;

public class TaskPresenter implements BasePresenter {

    private RelativeLayout relativeLayout;
    private Handler mHandler = new Handler();

    public int page = 1;
    public boolean isRefresh = false;

    private IUserCenterTaskView iUserCenterView;
    private UserCenterModel userCenterModel;

    public TaskPresenter(IUserCenterTaskView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        this.userCenterModel = new UserCenterModel();
    }

    public void noDataState(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    // 删除任务
    public void delTask(Long uid, List<TaskBean> list, final boolean isDeleteAll) {
        iUserCenterView.showLoading();
        // Joins the task ids with commas: ids 3 and 7 become "3,7," and then "3,7" once the
        // trailing comma is removed. An empty or null list sends "".
        String ids = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ids = ids + list.get(i).getId() + ",";
            }

            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }

        }
        userCenterModel.deleteTask(isDeleteAll, uid, ids, new OnTaskListener() {
            @Override
            public void onSuccess(boolean isRefresh, TaskListResponse.Data list) {

            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            // The delete success reports the model's isDelAll flag to the view's delSuccess.
            @Override
            public void onSuccess(boolean isDelAll) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.delSuccess(isDelAll);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 分页查询任务
    public void getAllTask(Long uid, int pageNum, int pageSize, String state) {
        iUserCenterView.showLoading();
        // page is set to the requested number before the request goes out.
        page = pageNum;
        // state is passed to the model unchanged; this class does not inspect it.
        userCenterModel.getAllTask(uid, pageNum, pageSize, state, new OnTaskListener() {
            @Override
            public void onSuccess(boolean isRefresh, TaskListResponse.Data list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) {
                            return;
                        }
                        // The layout is made visible on a zero total and hidden otherwise.
                        if (list.getTotal() == 0) {
                            relativeLayout.setVisibility(View.VISIBLE);
                        } else if (relativeLayout != null) {
                            relativeLayout.setVisibility(View.GONE);
                        }

                        // Success gets the isRefresh value reported by the model, not this class's
                        // public isRefresh field.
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
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(boolean isDelAll) {

            }
        });
    }

    public void onDestroy() {
        // Clears the view that the paging success runnable checks before touching it.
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
        // The BasePresenter lifecycle call delegates to onDestroy.
        onDestroy();
    }
}
