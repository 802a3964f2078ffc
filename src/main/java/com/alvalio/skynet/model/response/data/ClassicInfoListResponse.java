/*
 * Server reply whose payload is a list of ClassicInfo items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class ClassicInfoListResponse extends BaseResponse<ArrayList<ClassicInfo>> {
}
