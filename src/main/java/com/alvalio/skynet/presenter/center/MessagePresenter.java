/*
 * Runs a message-list screen. getAllMessage loads one page of messages through UserCenterModel,
 * and delMessage removes the selected messages or all of them. Both report back to
 * IUserCenterMessageView through runnables posted on mHandler. The paging result also toggles two
 * widgets given earlier to noDataState, so noDataState has to be called before the first page
 * loads. Each posted runnable returns early once onDestroy has cleared the view, but the widgets
 * are switched before that check.
 */
package com.alvalio.skynet.presenter.center;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvalio.skynet.model.bean.MessageBean;
import com.alvalio.skynet.model.bean.MessageBeanList;
import com.alvalio.skynet.model.listener.OnMessageListener;
import com.alvalio.skynet.model.login.UserCenterModel;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterMessageView;

import java.util.List;

public class MessagePresenter implements BasePresenter {

    private RelativeLayout relativeLayout;
    private ImageView imageView;
    private Handler mHandler = new Handler();

    public int page = 1;
    public boolean isRefresh = false;

    private IUserCenterMessageView iUserCenterView;
    private UserCenterModel userCenterModel;

    public MessagePresenter(IUserCenterMessageView iUserCenterView) {
        this.iUserCenterView = iUserCenterView;
        this.userCenterModel = new UserCenterModel();
    }

    /**
     * Keeps the placeholder layout and its companion image, which the getAllMessage success path
     * always shows and hides as an opposite pair.
     */
    public void noDataState(RelativeLayout relativeLayout,ImageView imageView) {
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
    }

    // 删除消息
    public void delMessage(Long uid, List<MessageBean> list, final boolean isDeleteAll) {
        iUserCenterView.showLoading();
        // Builds a comma-separated id string: for messages with ids 5, 8 and 13 the loop yields
        // "5,8,13,", and the trim below cuts it to "5,8,13".
        String ids = "";
        // A null list skips the loop and sends an empty ids string; isDeleteAll is passed through
        // either way.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ids = ids + list.get(i).getId() + ",";
            }

            // Guards the trim: an empty list leaves ids as "", and substring would otherwise get
            // an end index of -1.
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }

        }
        userCenterModel.deleteMessage(isDeleteAll, uid, ids, new OnMessageListener() {
            @Override
            public void onSuccess(boolean isRefresh, MessageBeanList list) {

            }

            @Override
            public void onFailed(String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) {
                            return;
                        }
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess() {

            }

            // Only this one-argument success callback answers a delete; it passes the model's
            // isDelAll back to delSuccess.
            @Override
            public void onSuccess(boolean isDelAll) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iUserCenterView == null) {
                            return;
                        }
                        iUserCenterView.delSuccess(isDelAll);
                        iUserCenterView.hideLoading();
                    }
                });
            }
        });
    }

    // 分页查询消息
    public void getAllMessage(Long uid, int pageNum, int pageSize) {
        iUserCenterView.showLoading();
        // page records the requested page before the request is sent.
        page = pageNum;
        userCenterModel.getAllMessage(uid, pageNum, pageSize, new OnMessageListener() {
            @Override
            public void onSuccess(boolean isRefresh, MessageBeanList list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result shows the no-data layout and hides the image; a later
                        // non-empty result reverses this.
                        if (list.getTotal() == 0) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                        }

                        if (iUserCenterView == null) {
                            return;
                        }
                        // Success receives the model's isRefresh flag and the message page
                        // unchanged, not this class's isRefresh field.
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
                        if (iUserCenterView == null) {
                            return;
                        }
                        iUserCenterView.showFailedError(message);
                        iUserCenterView.hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccess(boolean isDelAll) {

            }
        });
    }

    public void onDestroy() {
        // Clears the view reference that each posted runnable checks; the noDataState widgets stay
        // referenced.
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
        // destroy delegates to onDestroy, so the BasePresenter lifecycle detaches the view too.
        onDestroy();
    }
}
