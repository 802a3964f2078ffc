package com.alvalio.skynet.model.bean;

/**
 * An entry of a home floor's top block (cover, quick menu, activity), parsed from home.json.
 */
public class ActionInfo {

    /**
     * There are no setters; only parsing fills these, and an absent key leaves null.
     */
    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
