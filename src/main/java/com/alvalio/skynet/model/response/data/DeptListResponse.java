/*
 * Server reply whose payload is a list of DeptBean items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class DeptListResponse extends BaseResponse<ArrayList<DeptBean>> {
}
