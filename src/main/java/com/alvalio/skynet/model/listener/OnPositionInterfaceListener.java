/*
 * Location-upload callback; success receives latitude and longitude as boxed Doubles.
 */
package com.alvalio.skynet.model.listener;

public interface OnPositionInterfaceListener {
    /**
     * 上传定位
     */
    public void onSuccess(Double latitude, Double longitude);

    public void onFailed(String message);
}
