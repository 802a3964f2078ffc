package com.alvalio.skynet.model.bean;

/**
 * A merchant as the home page lists it (the "merchant" list of mobile/news/findData). Its id is
 * handed to the merchant detail screen as "detail_id".
 */
public class FoodBean {

    /**
     * Primitive, so a merchant sent without an id reads as 0.
     */
    private long id;
    private String name;
    private String phone;
    /**
     * Address text.
     */
    private String position;
    private String picUrl;
    /**
     * A float, so a fractional rating such as 4.5 survives parsing.
     */
    private float score;
    private int commentNum;
    private int visitNum;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public float getScore() {
        return score;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getVisitNum() {
        return visitNum;
    }
}
