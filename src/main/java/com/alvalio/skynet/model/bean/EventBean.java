package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One reported event (complaint). The same object is filled by the report form and sent field by
 * field to mobile/event/report, and parsed from the event lists and details. departmentid is the
 * chosen department, the JSON key "department" as on the report form; imageurl, audio and vedio
 * hold paths or urls, several joined by commas.
 */
public class EventBean {

    /**
     * There is no setter, so it is null on a new report and only set by parsing.
     */
    private Long id;
    private String summary;
    private String detail;
    private String status;
    @SerializedName("department")
    private String departmentid;
    private String address;
    private String longitude;
    private String lantitude;
    private String eventtypeId;
    /**
     * Several values are joined by commas, for example "a.jpg,b.jpg".
     */
    private String imageurl;
    private String audio;
    private String vedio;

    public Long getId() {
        return id;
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

    public String getStatus() {
        return status;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLantitude() {
        return lantitude;
    }

    public void setLantitude(String lantitude) {
        this.lantitude = lantitude;
    }

    public String getEventtypeId() {
        return eventtypeId;
    }

    public void setEventtypeId(String eventtypeId) {
        this.eventtypeId = eventtypeId;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getVedio() {
        return vedio;
    }

    public void setVedio(String vedio) {
        this.vedio = vedio;
    }
}
