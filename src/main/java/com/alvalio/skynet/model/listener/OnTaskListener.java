/*
 * Callback for paged task calls, including deletion; success reports the last-page flag, with or
 * without TaskListResponse.Data.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.data.TaskListResponse;

public interface OnTaskListener {

    public void onSuccess(boolean isLastPage);

    public void onSuccess(boolean isLastPage, TaskListResponse.Data data);

    public void onFailed(String message);
}
