/*
 * Immutable once built: the constructor sets all four fields and only getters follow, so a
 * different link needs a new UrlBean.
 */
package com.alvalio.skynet.model.bean;

/**
 * A link to share: address, title, picture and a short text.
 */
public class UrlBean {

    private String url;
    private String title;
    private String imageUrl;
    private String summary;

    /**
     * Stores each argument as given, with no null check.
     */
    public UrlBean(String url, String title, String imageUrl, String summary) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSummary() {
        return summary;
    }
}
