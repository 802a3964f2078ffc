package com.alvalio.skynet.model.bean;

import java.util.ArrayList;

/**
 * One group of the home floors, parsed from home.json. The group whose id is "title" is drawn as
 * the header; the others list their news items, each drawn by its own show type.
 */
public class GroupInfo {

    private String groupId;
    private String title;
    /**
     * Null when the JSON gives the group no news array, so check it before iterating.
     */
    private ArrayList<HomeNewsInfo> news;

    public GroupInfo() {
    }

    /**
     * Builds a group holding only its id; title and news stay null.
     */
    public GroupInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<HomeNewsInfo> getNews() {
        return news;
    }
}
