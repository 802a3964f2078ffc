/*
 * Callback pair for asynchronous requests: a result object or a failure message.
 */
package com.alvalio.skynet.presenter.bus.callback;

public interface ProviderCallback {
    public void callback(Object obj);

    public void onFailure(String message);
}
