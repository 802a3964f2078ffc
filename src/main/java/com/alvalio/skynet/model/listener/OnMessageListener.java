/*
 * Callback for message requests, whose success forms add detail in steps: none, a last-page flag,
 * or flag plus a MessageBeanList page.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.MessageBeanList;

public interface OnMessageListener {
    public void onSuccess();

    public void onSuccess(boolean isLastPage);

    public void onSuccess(boolean isLastPage, MessageBeanList messageBeanList);

    public void onFailed(String message);
}
