package com.alvalio.skynet.model.bean;

/**
 * One guide of a department (mobile/guide): its title and the link ("word") that a tap opens, an
 * app scheme or a web address.
 */
public class WorkDetailBean {

    private String title;
    /**
     * word is the link a tap opens, either an app scheme or a web address, not display text.
     */
    private String word;

    public String getTitle() {
        return title;
    }

    public String getWord() {
        return word;
    }
}
