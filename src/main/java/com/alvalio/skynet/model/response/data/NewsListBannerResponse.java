/*
 * Server reply whose payload is a list of HomeNewsInfo items used for a banner.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class NewsListBannerResponse extends BaseResponse<ArrayList<HomeNewsInfo>> {
}
