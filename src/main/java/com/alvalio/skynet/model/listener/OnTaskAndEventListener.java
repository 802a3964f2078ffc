/*
 * Callback for task and event detail lookups, succeeding with or without a TaskDetailBean.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.TaskDetailBean;

public interface OnTaskAndEventListener {
    public void onSuccess();

    public void onSuccess(TaskDetailBean result);

    public void onFailed(String message);
}
