package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of an event's timeline. The process steps of mobile/event/mainProcesses fill member (or
 * the user), content, status, result and endtime; the screen adds a first row for the report and
 * a last one for the rating, built with the setters. Times and score are kept as received
 * strings; keys follow TaskDetailBean ("publicUser", "reportTime", "endTime").
 */
public class EventFlowDetail {

    /**
     * Read from and written as "publicUser"; the screen also sets it for the report row.
     */
    @SerializedName("publicUser")
    private UserBean userBean;
    /**
     * There is no setter; only the parsed process steps fill member.
     */
    private MemberBean member;
    private String summary;
    private String detail;
    private String content;
    private String status;
    private String result;
    @SerializedName("reportTime")
    private String reporttime;
    @SerializedName("endTime")
    private String endtime;
    /**
     * Kept as the received string, not a number, so the screen shows it unchanged.
     */
    private String score;
    private String complain;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getReporttime() {
        return reporttime;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getComplain() {
        return complain;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }
}
