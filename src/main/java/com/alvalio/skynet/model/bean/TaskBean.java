package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One handling step (process) of an event, as listed by mobile/event/showMyJob and given as
 * "handleProcess" in a detail. Its id is the processId of the feedback, audit and process-detail
 * calls; "eventReport" is the event it handles and member the department that handles it.
 */
public class TaskBean {

    /**
     * Boxed. This is the processId passed to the feedback, audit and process-detail calls.
     */
    private Long id;
    /**
     * Annotated so the JSON key "eventReport" fills this lowercase field.
     */
    @SerializedName("eventReport")
    private EventBean eventreport;
    private String status;
    private MemberBean member;

    public Long getId() {
        return id;
    }

    public EventBean getEventreport() {
        return eventreport;
    }

    public String getStatus() {
        return status;
    }

    public MemberBean getMember() {
        return member;
    }
}
