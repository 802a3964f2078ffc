/*
 * Server reply whose payload holds an integer count and a TotalList, reachable as public fields or
 * through getters and setters.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.TotalList;
import com.alvalio.skynet.model.response.BaseResponse;

/**
 * 工单-案件数量工单-案件分离
 */
public class TotalResponse extends BaseResponse<TotalResponse.Data> {

    /**
     * Static nested, unlike the inner Data classes of the other responses, so it can be created
     * without an outer TotalResponse.
     */
    public static class Data {
        public int count;
        public TotalList list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public TotalList getList() {
            return list;
        }

        public void setList(TotalList list) {
            this.list = list;
        }
    }
}
