package com.alvalio.skynet.model.listener;

/**
 * Callback whose success and failure both carry a text message.
 */
public interface OnInterfaceAllMessageListener {
    public void onSuccess(String msg);

    public void onFailed(String message);
}
