package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.CollectBeanList;
import com.alvalio.skynet.model.response.BaseResponse;

// 收藏列表
public class CollectResponse extends BaseResponse<CollectBeanList> {

}
