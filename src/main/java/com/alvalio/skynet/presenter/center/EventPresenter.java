/*
 * Backs the event and task screens: each public method starts one UserCenterModel request (add or
 * report an event, list events, rate, give task feedback, accept or reject, load departments,
 * areas, feedback or details) and routes the outcome to one IEventView. Most requests show loading
 * first, and their callbacks are posted through mHandler and end with hideLoading. mHandler drops
 * every message once onDestroy has cleared the view, so the posted Runnables need no null check of
 * their own. getAllEventList instead handles success inline. noDataState must be called before an
 * event list can load successfully.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.listener.OnAreaListener;
import com.alvalio.skynet.model.listener.OnEventUpListener;
import com.alvalio.skynet.model.listener.OnFeedbackListener;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.listener.OnTaskAndEventListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IEventView;

import java.util.List;

public class EventPresenter implements BasePresenter {
    /**
     * Nulled by onDestroy; posted callbacks that come due later are dropped.
     */
    private IEventView iUserCenterView;
    private UserCenterModel userCenterModel;
    /**
     * Posted Runnables arrive as Messages through dispatchMessage, so this one check guards every
     * post in the class. The no-argument constructor ties it to the constructing thread's Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (iUserCenterView != null) {
                super.dispatchMessage(msg);
            }
        }
    };
    /**
     * Holds the type argument of the last getAllEventList call; public for the screen to read.
     */
    public int page = 1;
    public boolean isRefresh = false;
    private RelativeLayout relativeLayout;

    public EventPresenter(IEventView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        userCenterModel = new UserCenterModel();
    }

    public void noDataState(final RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    /**
     * On success the view is told to go to its next screen through toNewActivity; the list and
     * department overloads of the listener are left empty.
     */
    public void addEvent(Long userId, EventBean eventBean, String isEmergency) {
        iUserCenterView.showLoading();
        userCenterModel.addEvent(userId, eventBean, isEmergency, new OnEventUpListener() {
            @Override
            public void onSuccess(boolean istop, EventListResponse.Data eventListResponse) {

            }

            @Override
            public void onSuccess(List<DeptBean> list) {

            }

            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.toNewActivity();
                        iUserCenterView.hideLoading();
                    }
                });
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

    public void getAllEventList(Long userid, int type, int size, String flag) {
        iUserCenterView.showLoading();
        // Set before the request, so a failed load still leaves page at the requested type value.
        page = type;
        userCenterModel.getAllEventList(userid, flag, type, size, new OnEventUpListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(List<DeptBean> list) {

            }

            // Not posted through mHandler, so it runs on whatever thread the model calls it from;
            // the explicit null check here takes the place of the handler's filter.
            @Override
            public void onSuccess(boolean isTop, EventListResponse.Data eventListResponse) {
                if (iUserCenterView == null) {
                    return;
                }
                // relativeLayout comes from noDataState and is used without a null check: a total
                // of 0 shows it, and any other total hides it.
                if (eventListResponse.getTotal() == 0) {
                    relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
                iUserCenterView.Success(isTop, eventListResponse);
                iUserCenterView.hideLoading();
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

    /**
     * Does not call showLoading before the request, though both callbacks still call hideLoading.
     */
    public void addEventEvaluate(Long processId, int star, String comment) {
        userCenterModel.addEventEvaluate(processId, star, comment, new OnEventUpListener() {
            @Override
            public void onSuccess(boolean istop, EventListResponse.Data eventListResponse) {

            }

            @Override
            public void onSuccess(List<DeptBean> list) {

            }

            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success();
                        iUserCenterView.hideLoading();
                    }
                });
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

    /**
     * The model answers through the List<DeptBean> overload, which passes the list straight to the
     * view; the event-list overload is empty.
     */
    public void getAllComplainDept() {
        iUserCenterView.showLoading();
        userCenterModel.getDept(new OnEventUpListener() {
            @Override
            public void onSuccess(boolean istop, EventListResponse.Data eventListResponse) {
            }

            @Override
            public void onSuccess(final List<DeptBean> list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success(list);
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

    /**
     * 任务反馈
     */
    public void addTaskEvalute(Long processId, EventBean eventBean) {
        // Reports completion through feekbackSuccess rather than the plain Success() used by the
        // evaluate and pass methods.
        iUserCenterView.showLoading();
        userCenterModel.addTaskEvaluate(processId, eventBean, new OnEventUpListener() {
            @Override
            public void onSuccess(boolean istop, EventListResponse.Data eventListResponse) {

            }

            @Override
            public void onSuccess(List<DeptBean> list) {

            }

            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.feekbackSuccess();
                        iUserCenterView.hideLoading();
                    }
                });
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


    /**
     * 验收结果
     */
    public void isEventPass(Long processId, boolean eventBean, String excureName) {
        iUserCenterView.showLoading();
        // The boolean named eventBean is forwarded unchanged as the pass flag, together with
        // excureName.
        userCenterModel.isTaskPass(processId, eventBean, excureName, new OnEventUpListener() {
            @Override
            public void onSuccess(boolean istop, EventListResponse.Data eventListResponse) {

            }

            @Override
            public void onSuccess(List<DeptBean> list) {

            }

            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success();
                        iUserCenterView.hideLoading();
                    }
                });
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

    public void getArea() {
        iUserCenterView.showLoading();
        userCenterModel.getArea(new OnAreaListener() {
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

            @Override
            public void onSuccess(final List<AreaBean> areaBeen) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the two-argument Success overload with an empty string as the
                        // second argument.
                        iUserCenterView.Success(areaBeen, "");
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    public void getTaskFeedbackInfo(Long processId) {
        iUserCenterView.showLoading();
        // The bean reaches the view through the TaskFeedbackBean overload of Success; the
        // no-argument onSuccess is unused.
        userCenterModel.getTaskFeedbackInfo(processId, new OnFeedbackListener() {
            @Override
            public void onSuccess(TaskFeedbackBean taskFeedbackBean) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success(taskFeedbackBean);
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

    /**
     * Coordinates are passed as longitude then latitude; swapping them would not be caught by the
     * compiler. They are null until the screen has a location fix, and then go on as -1, which the
     * model leaves out.
     */
    public void report(Long userId, String areatype, String content, String area, Double longitude, Double latitude) {
        iUserCenterView.showLoading();
        // The ternary mixes an int with a Double, so it yields a primitive double: null becomes
        // -1.0, and a non-null value is unboxed only on the branch that checked it.
        userCenterModel.report(userId, areatype, content, area, longitude == null ? -1 : longitude,
                latitude == null ? -1 : latitude, new OnInterfaceListener() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success();
                        iUserCenterView.hideLoading();
                    }
                });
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

    public void getTaskAndEventDetail(Long id, String detailType) {
        iUserCenterView.showLoading();
        // detailType is passed to the model unchanged with the id; the resulting TaskDetailBean
        // goes to the view.
        userCenterModel.getTaskAndEventDetail(id, detailType, new OnTaskAndEventListener() {
            @Override
            public void onSuccess(TaskDetailBean taskDetailBean) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserCenterView.Success(taskDetailBean);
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
        // After this, mHandler discards every queued Runnable, but public request methods still
        // call showLoading directly.
        iUserCenterView = null;
    }
}
