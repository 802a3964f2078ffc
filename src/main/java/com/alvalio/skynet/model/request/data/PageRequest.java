/*
 * Page number and rows per page, both set through the constructor, with no default row count.
 */
package com.alvalio.skynet.model.request.data;

public class PageRequest {
    public int page;
    public int rows;

    public PageRequest(int page, int rows) {
        this.page = page;
        this.rows = rows;
    }
}
