package com.alvalio.skynet.model.bean;

/**
 * One convenience service (assets/convenience_service.json and convenience_service_hot.json): a
 * title, an icon and the link it opens (an app scheme or a web address). The presenter adds a
 * placeholder item with id "-100" at the end of the last group.
 */
public class ServiceItem {

    /**
     * A String, so the appended placeholder is recognised by the text "-100".
     */
    private String id;
    private String title;
    private String imgUrl;
    private String url;

    public String getId() {
        return id;
    }

    /**
     * The only setter. It lets the presenter give the appended placeholder the id "-100".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
