package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.response.BaseResponse;

// 提交反馈
public class FeedbackResponse extends BaseResponse<TaskFeedbackBean> {
}
