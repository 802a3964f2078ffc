package com.alvalio.skynet.model.bean;

import java.util.List;

/**
 * Paged payload of mobile/queryMessage: rows holds one page, total the count over all pages.
 */
public class MessageBeanList {

    /**
     * total can exceed rows.size(), so compare the two to tell whether more pages remain.
     */
    private int total;
    private List<MessageBean> rows;

    public int getTotal() {
        return total;
    }

    public List<MessageBean> getRows() {
        return rows;
    }
}
