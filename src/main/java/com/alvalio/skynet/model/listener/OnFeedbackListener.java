/*
 * Callback for task feedback lookups, succeeding with or without a TaskFeedbackBean.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.TaskFeedbackBean;

public interface OnFeedbackListener {
    public void onSuccess();

    public void onSuccess(TaskFeedbackBean result);

    public void onFailed(String message);
}
