/*
 * Holds the fixed Chinese messages for form checks: names ending in _NULL_EXCEPTION say a value is
 * missing or not chosen, and names with _NOT_EXCEPTION say a value has the wrong format.
 */
package com.alvalio.skynet.util.global;

/**
 * Messages shown when a form check fails before a request is sent.
 */
public class AppConfig {
    /**
     * Unlike the field checks below, this one says the user's information could not be fetched.
     */
    public static final String USER_NULL_EXCEPTION = "用户信息获取失败";
    public static final String PHONE_NULL_EXCEPTION = "手机号不能为空";
    public static final String PHONE_NOT_EXCEPTION = "手机号格式不正确";
    public static final String SMSCODE_NULL_EXCEPTION = "验证码不能为空";
    public static final String PASSWORD_NULL_EXCEPTION = "密码不能为空";
    /**
     * This message also states the rule itself: a password of 6 to 16 letters or digits.
     */
    public static final String PASSWORD_NOT_EXCEPTION = "密码须为6-16位字母或数字";
    public static final String IDNUMBER_NULL_EXCEPTION = "身份证号不能为空";
    public static final String IDNUMBER_NOT_EXCEPTION = "身份证号格式不正确";
    public static final String NAME_NULL_EXCEPTION = "姓名不能为空";
    public static final String ADDRESS_NULL_EXCEPTION = "地址不能为空";
    public static final String AREA_NULL_EXCEPTION = "请选择区域";
    public static final String DEPTID_NULL_EXCEPTION = "请选择部门";
    public static final String EMAIL_NOT_EXCEPTION = "邮箱格式不正确";
    public static final String EVENTTYPE_NULL_EXCEPTION = "请选择事件类型";
    public static final String MERCHANTADDRESS_NULL_EXCEPTION = "商户地址不能为空";
    public static final String MERCHANTINUMBER_NULL_EXCEPTION = "营业执照号不能为空";
    public static final String MERCHANTNAME_NULL_EXCEPTION = "商户名称不能为空";
    public static final String NATIVEPLACE_NULL_EXCEPTION = "籍贯不能为空";
    public static final String TITLE_NULL_EXCEPTION = "标题不能为空";
}
