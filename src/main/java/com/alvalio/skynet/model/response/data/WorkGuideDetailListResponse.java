/*
 * Server reply whose payload is a list of WorkDetailBean items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class WorkGuideDetailListResponse extends BaseResponse<ArrayList<WorkDetailBean>> {
}
