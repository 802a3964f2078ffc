package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.TaskBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

/**
 * 我的任务: paged process steps of mobile/event/showMyJob.
 */
public class TaskListResponse extends BaseResponse<TaskListResponse.Data> {

    /**
     * Static nested class, as in TotalResponse, so Gson builds it without an enclosing response.
     * rows holds one page, total the count over all pages.
     */
    public static class Data {
        public int total;
        /**
         * Gson leaves rows null and total 0 when the body lacks them, so check rows for null
         * before use.
         */
        public List<TaskBean> rows;

        public int getTotal() {
            return total;
        }

        public List<TaskBean> getRows() {
            return rows;
        }
    }
}
