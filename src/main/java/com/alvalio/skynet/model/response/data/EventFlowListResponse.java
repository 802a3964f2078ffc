/*
 * Server reply whose payload pairs one TaskDetailBean, in the field event, with a list of
 * EventFlowDetail entries, in the field process.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.EventFlowDetail;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class EventFlowListResponse extends BaseResponse<EventFlowListResponse.Data> {
    /**
     * Fields are public and also have getters and setters; both routes read and write the same two
     * values, and neither is initialized, so each stays null until set.
     */
    public class Data {
        public TaskDetailBean event;
        public ArrayList<EventFlowDetail> process;

        public TaskDetailBean getEvent() {
            return event;
        }

        public void setEvent(TaskDetailBean event) {
            this.event = event;
        }

        public ArrayList<EventFlowDetail> getProcess() {
            return process;
        }

        public void setProcess(ArrayList<EventFlowDetail> process) {
            this.process = process;
        }
    }
}
