package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.data.HomeNewsListResponse;

/**
 * Callback for home news, giving HomeNewsListResponse.Data on success or a message on failure.
 */
public interface OnInterfaceHomeNewsListener {
    public void onSuccess(HomeNewsListResponse.Data data);

    public void onFailed(String message);
}
