/*
 * String values for the assist types. Each is a public constant with its meaning in the Javadoc
 * above it, and the class has no state or methods.
 */
package com.alvalio.skynet.model.catering;

public class AssistType {
    /**
     * 媒问政——信息文化动态
     */
    public static final String TYPE_ASSIST_NEWS = "Information";
    /**
     * 我反馈
     */
    public static final String TYPE_ASSIST_FEEDBACK = "Feedback";
    /**
     * 辅助功能-商户
     */
    public static final String TYPE_ASSIST_MERCHANT = "Merchant";
    /**
     * 辅助功能-旅游景点
     */
    public static final String TYPE_ASSIST_SCENIC = "Scenic";
    /**
     * 辅助功能-出租车司机
     */
    public static final String TYPE_ASSIST_TAXI = "TaxiDriver";

}
