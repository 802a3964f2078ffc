package com.alvalio.skynet.model.bean;

import java.util.Date;

/**
 * One message of mobile/queryMessage. creatTime is a Date, so the Gson that parses it must know
 * the server's date format; newsid is the news the message opens.
 */
public class MessageBean {

    private Long id;
    private String content;
    /**
     * Parsing fails when the server's date text does not match the format the Gson is set up with.
     */
    private Date creatTime;
    /**
     * Boxed, so a message with no linked news gives null.
     */
    private Long newsid;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    public Long getNewsid() {
        return newsid;
    }
}
