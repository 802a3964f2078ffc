package com.alvalio.skynet.model.catering;

import com.alvalio.skynet.model.response.BaseResponse;

/**
 * One comment on a merchant, scenic spot or driver: the writer's name and head picture, the text,
 * the date, the assist count and the score given.
 */
public class EstimateBean extends BaseResponse {
    private long id;
    private String headImage;
    private String userName;
    private String content;
    private String date;
    /**
     * Primitive, so a comment sent without a count reads as 0.
     */
    private int assistNum;
    /**
     * A float, so half ratings survive. This is the score this one comment gave.
     */
    private float score;

    public long getId() {
        return id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getAssistNum() {
        return assistNum;
    }

    public float getScore() {
        return score;
    }
}
