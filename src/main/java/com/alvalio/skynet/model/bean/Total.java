package com.alvalio.skynet.model.bean;

/**
 * One entry of the points log: source is the reason code (LIKE, COMMENT, SIGN_IN), operation is
 * "REDUCE" for a deduction and anything else for a gain.
 */
public class Total {

    private String source;
    /**
     * Compared with "REDUCE". Any other value, null included, counts as a gain.
     */
    private String operation;
    private int amount;
    private String creatTime;

    public String getSource() {
        return source;
    }

    public String getOperation() {
        return operation;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreatTime() {
        return creatTime;
    }
}
