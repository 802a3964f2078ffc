package com.alvalio.skynet.model.bean;

/**
 * A clue report as filled in on the clue screen. imageurl holds the local photo paths joined by
 * commas; the coordinates stay null until a location fix arrives.
 */
public class CluesReportBean {

    private String title;
    private String content;
    private String location;
    /**
     * For example, two photos give "path1,path2".
     */
    private String imageurl;
    /**
     * Boxed, so null means no fix yet, which stays distinct from 0.0, a valid coordinate.
     */
    private Double latitude;
    private Double longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
