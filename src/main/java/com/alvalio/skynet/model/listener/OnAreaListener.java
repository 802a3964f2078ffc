/*
 * Callback for area requests: plain success, success with an AreaBean list, or failure with a
 * message.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.AreaBean;

import java.util.List;

public interface OnAreaListener {
    public void onSuccess();

    public void onSuccess(List<AreaBean> areaBeans);

    public void onFailed(String message);
}
