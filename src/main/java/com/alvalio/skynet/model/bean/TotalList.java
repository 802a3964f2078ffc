package com.alvalio.skynet.model.bean;

import java.util.List;

/**
 * One page of the points log of mobile/integration; the points total itself comes beside it, in
 * TotalResponse.Data.count.
 */
public class TotalList {

    /**
     * Only the page of entries. The points total is not held here.
     */
    private List<Total> rows;

    public List<Total> getRows() {
        return rows;
    }
}
