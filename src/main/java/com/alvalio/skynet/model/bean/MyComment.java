package com.alvalio.skynet.model.bean;

/**
 * One of the user's own comments. targettype names what was commented on ("Merchant",
 * "TaxiDriver", otherwise news) and gid is that target's id; it is a primitive long because the
 * screens it opens read it with getLongExtra.
 */
public class MyComment {

    /**
     * Boxed, unlike gid. This is the comment's own id, not the id of its target.
     */
    private Long id;
    private String content;
    private String creatTime;
    /**
     * Picture of the commented target.
     */
    private String picUrl;
    /**
     * Title of the commented target.
     */
    private String title;
    /**
     * Compared with the exact strings "Merchant" and "TaxiDriver". Any other value, null included,
     * is treated as news.
     */
    private String targettype;
    private long gid;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTargettype() {
        return targettype;
    }

    public long getGid() {
        return gid;
    }
}
