/*
 * Server reply whose payload is a list of WorkBean items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class WorkGuideListResponse extends BaseResponse<ArrayList<WorkBean>> {
}
