/*
 * Paging parameters for a request: a page number, and rows per page, which defaults to 10.
 */
package com.alvalio.skynet.model.request.data;

public class BasePageRequest extends BaseRequestData {
    public static final int DEFAULT_ROWS = 10;
    public int page;
    public int rows = DEFAULT_ROWS;
}
