package com.alvalio.skynet.model.news;

/**
 * Header row of a subscription grid: id 0 heads the subscribed channels, id 1 all the others.
 * Its title and comment ("connemt") are shown above the channels.
 */
public class NewsHeader {

    /**
     * Only 0 and 1 are used: 0 heads the subscribed channels, 1 the rest. A channel's headerId is
     * compared with this id.
     */
    private int id;
    private String title;
    private String connemt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConnemt() {
        return connemt;
    }

    public void setConnemt(String connemt) {
        this.connemt = connemt;
    }
}
