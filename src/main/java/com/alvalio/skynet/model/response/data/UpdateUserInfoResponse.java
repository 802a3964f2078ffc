/*
 * Server reply whose payload is a single UserBean.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.BaseResponse;

public class UpdateUserInfoResponse extends BaseResponse<UserBean> {
}
