package com.alvalio.skynet.model.bean;

/**
 * The handling result reported for one process step (mobile/event/processDetail): the area it
 * happened in, the result text and the photo urls joined by commas.
 */
public class TaskFeedbackBean {

    private String region;
    private String result;
    /**
     * Comma-joined urls: for example "a.jpg,b.jpg" splits into two photos.
     */
    private String imageurl;

    public String getRegion() {
        return region;
    }

    public String getResult() {
        return result;
    }

    public String getImageurl() {
        return imageurl;
    }
}
