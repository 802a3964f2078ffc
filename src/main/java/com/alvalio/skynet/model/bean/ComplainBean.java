package com.alvalio.skynet.model.bean;

/**
 * A row of the government notice list: a title with its state and date, all as display text.
 */
public class ComplainBean {

    /**
     * All three are display text as received; nothing here parses state or date.
     */
    private String title;
    private String state;
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
