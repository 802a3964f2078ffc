/*
 * String constants naming the states of a merchant application: none, auditing, listed, delisted
 * or rejected.
 */
package com.alvalio.skynet.presenter.bus.provider.merchant;

/**
 * 状态：申请、上架、下架、已通过、未通过
 */
public class ApplyType {
    public static final String NOTEXIST = "NOTEXIST";//不存在申请
    public static final String AUDITING = "AUDITING";//已申请
    public static final String UNDERSHELF = "UNDERSHELF";//已下架
    public static final String PASS = "PASS";//已上架
    public static final String NOTPASS = "NOTPASS";//审核未通过
}
