package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

/**
 * 信息采集: paged person or shop records of mobile/collect/list and mobile/collectMerchant/list.
 */
public class InfoGatherListResponse extends BaseResponse<InfoGatherListResponse.Data> {

    /**
     * Static nested class, as in TotalResponse, so Gson builds it without an enclosing response.
     * rows holds one page, total the count over all pages.
     */
    public static class Data {
        public int total;
        /**
         * One type for both the person and the shop lists. rows stays null if the body lacks it,
         * as Gson leaves missing members unset.
         */
        public List<InfoGatherBean> rows;

        public int getTotal() {
            return total;
        }

        public List<InfoGatherBean> getRows() {
            return rows;
        }
    }
}
