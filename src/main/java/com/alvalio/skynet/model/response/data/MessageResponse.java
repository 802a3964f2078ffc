package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.MessageBeanList;
import com.alvalio.skynet.model.response.BaseResponse;

// 消息列表
public class MessageResponse extends BaseResponse<MessageBeanList> {
}
