package com.alvalio.skynet.model.listener;

/**
 * Minimal callback for calls whose success carries no data, and whose failure carries a message.
 */
public interface OnInterfaceListener {
    public void onSuccess();

    public void onFailed(String message);
}
