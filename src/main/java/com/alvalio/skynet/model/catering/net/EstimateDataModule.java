package com.alvalio.skynet.model.catering.net;

import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

/**
 * One page of comments: the total count and the rows of the page.
 */
public class EstimateDataModule extends BaseResponse<EstimateDataModule.Data> {

    /**
     * Filled by Gson, which makes rows an ArrayList, so callers may append to it (the adapters add
     * a null footer entry).
     */
    public class Data {
        /**
         * Count over all pages; rows holds only the current page, so the two differ except on a
         * single page.
         */
        private int total;
        private List<EstimateBean> rows;

        public int getTotal() {
            return total;
        }

        public List<EstimateBean> getRows() {
            return rows;
        }
    }
}
