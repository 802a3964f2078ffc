/*
 * Server reply carrying one page of HomeNewsInfo rows together with the total count.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class NewsListResponse extends BaseResponse<NewsListResponse.Data> {
    public class Data {
        public ArrayList<HomeNewsInfo> rows;
        public long total;
    }
}
