package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.MyCommentList;
import com.alvalio.skynet.model.response.BaseResponse;

// 我的点评列表

public class EvaluteResponse extends BaseResponse<MyCommentList> {
}
