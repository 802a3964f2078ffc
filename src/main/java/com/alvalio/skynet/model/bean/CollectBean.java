package com.alvalio.skynet.model.bean;

/**
 * One collected (followed) news item of mobile/collect. The id is the news id: it opens
 * skynet://news/{id} and is what mobile/news/saveCollect toggles off.
 */
public class CollectBean {

    private Long id;
    private String title;
    /**
     * Picture of the news item.
     */
    private String url;
    /**
     * Kept as the received string, named as its JSON key.
     */
    private String creattime;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCreattime() {
        return creattime;
    }
}
