/*
 * Callback for paged totals; its single success form carries both a last-page flag and
 * TotalResponse.Data.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.data.TotalResponse;

public interface OnTotalListener {

    public void onSuccess(boolean isLastPage, TotalResponse.Data data);

    public void onFailed(String message);
}
