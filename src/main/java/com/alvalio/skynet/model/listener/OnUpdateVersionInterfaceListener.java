/*
 * Version-check callback; which success form fires signals the outcome, and a failure is reported
 * as a message.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.UpdateVersionBean;

public interface OnUpdateVersionInterfaceListener {
    /**
     * 最新一版
     */
    public void onSuccess();

    /**
     * 有更新
     *
     * @param data
     */
    public void onSuccess(UpdateVersionBean data);

    public void onFailed(String message);
}
