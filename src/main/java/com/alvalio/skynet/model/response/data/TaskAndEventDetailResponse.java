/*
 * Server reply whose payload is a single TaskDetailBean.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.response.BaseResponse;

public class TaskAndEventDetailResponse extends BaseResponse<TaskDetailBean> {
}
