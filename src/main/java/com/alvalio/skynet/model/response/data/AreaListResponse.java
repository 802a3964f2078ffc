/*
 * Server reply whose payload is a list of AreaBean items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class AreaListResponse extends BaseResponse<ArrayList<AreaBean>> {
}
