/*
 * Generic envelope for server replies: a status code string, a message and a payload of type T,
 * plus checks that compare the code to three fixed status strings.
 */
package com.alvalio.skynet.model.response;

public class BaseResponse<T> {

    private static final String STATUS_SUCCESS = "0200";
    private static final String STATUS_ERROE = "0500";
    private static final String STATUS_LOGOUT = "0402";

    private String code; // status code
    private String message;
    private T data;

    public String getReturnCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResultData() {
        return data;
    }

    /**
     * Calls equals on code, so a reply without a code throws NullPointerException here;
     * isLoginInvalid puts the constant first and returns false instead.
     */
    public boolean isSusccess() {
        return this.code.equals(STATUS_SUCCESS);
    }

    public boolean isErrorFiveZeroZero() {
        return this.code.equals(STATUS_ERROE);
    }

    public boolean isLoginInvalid() {
        return STATUS_LOGOUT.equals(code);
    }
}
