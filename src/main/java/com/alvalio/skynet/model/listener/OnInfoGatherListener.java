/*
 * Callback for info-gathering add and list calls; the paged form pairs a last-page flag with
 * InfoGatherListResponse.Data.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.data.InfoGatherListResponse;

public interface OnInfoGatherListener {
    public void onSuccess();

    public void onSuccess(boolean isLastPage, InfoGatherListResponse.Data data);

    public void onFailed(String message);
}
