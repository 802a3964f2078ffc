/*
 * Server reply whose payload is a single UserBeanSession.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.UserBeanSession;
import com.alvalio.skynet.model.response.BaseResponse;

public class UserLoginResponse extends BaseResponse<UserBeanSession> {
}
