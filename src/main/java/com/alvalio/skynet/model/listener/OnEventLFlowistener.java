/*
 * Callback for event-flow requests; success may carry EventFlowListResponse.Data, and failure
 * carries a message.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.data.EventFlowListResponse;

public interface OnEventLFlowistener {
    public void onSuccess();

    public void onSuccess(EventFlowListResponse.Data data);

    public void onFailed(String message);
}
