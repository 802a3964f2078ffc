package com.alvalio.skynet.model.bean;

import java.util.List;

/**
 * Paged payload of mobile/mycomment: rows holds one page, total the count over all pages.
 */
public class MyCommentList {

    /**
     * total counts every comment, while rows holds only the current page.
     */
    private int total;
    private List<MyComment> rows;

    public int getTotal() {
        return total;
    }

    public List<MyComment> getRows() {
        return rows;
    }
}
