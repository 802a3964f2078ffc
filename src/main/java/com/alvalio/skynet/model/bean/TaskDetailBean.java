/*
 * Gson model of one task's detail. It holds the report and appraisal times, score, complaint,
 * summary, detail, partner and type as strings, plus three nested objects for the public user, the
 * event report and the handling process. Each field is bound to its JSON key by SerializedName, so
 * Java names can differ from keys, as reporttime does from "reportTime". Times and score stay as
 * the raw strings from the server, and any absent key leaves its field null.
 */
package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

public class TaskDetailBean {
    @SerializedName("reportTime")
    private String reporttime;
    @SerializedName("appraiseTime")
    private String appraisetime;
    @SerializedName("score")
    private String score;
    @SerializedName("complain")
    private String complain;
    @SerializedName("summary")
    private String summary;
    @SerializedName("detail")
    private String detail;
    /**
     * The JSON key "publicUser" is parsed into a UserBean. Renaming the field is harmless, but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("publicUser")
    private UserBean userBean;
    @SerializedName("partner")
    private String partner;
    @SerializedName("type")
    private String type;
    /**
     * The "eventReport" object is parsed into an EventBean.
     */
    @SerializedName("eventReport")
    private EventBean eventBean;
    /**
     * The "handleProcess" object is parsed into a TaskBean.
     */
    @SerializedName("handleProcess")
    private TaskBean taskBean;

    public String getReporttime() {
        return reporttime;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public String getAppraisetime() {
        return appraisetime;
    }

    public void setAppraisetime(String appraisetime) {
        this.appraisetime = appraisetime;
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

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EventBean getEventBean() {
        return eventBean;
    }

    public void setEventBean(EventBean eventBean) {
        this.eventBean = eventBean;
    }

    public TaskBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(TaskBean taskBean) {
        this.taskBean = taskBean;
    }
}
