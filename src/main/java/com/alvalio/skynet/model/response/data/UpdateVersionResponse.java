/*
 * Server reply whose payload is a single UpdateVersionBean.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.response.BaseResponse;

public class UpdateVersionResponse extends BaseResponse<UpdateVersionBean> {

}
