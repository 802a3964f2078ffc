package com.alvalio.skynet.model.bean;

import java.util.List;

/**
 * Paged payload of mobile/collect: rows holds one page, total the count over all pages.
 */
public class CollectBeanList {

    /**
     * rows.size() below total means more pages follow. rows is null when the key is absent.
     */
    private int total;
    private List<CollectBean> rows;

    public int getTotal() {
        return total;
    }

    public List<CollectBean> getRows() {
        return rows;
    }
}
