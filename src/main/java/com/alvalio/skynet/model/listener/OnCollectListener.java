/*
 * Callback for collection requests, whose success forms add detail in steps: none, a last-page
 * flag, or flag plus a CollectBeanList page.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.CollectBeanList;

public interface OnCollectListener {
    public void onSuccess();

    public void onSuccess(boolean isLastPage);

    public void onSuccess(boolean isLastPage, CollectBeanList collectBeanList);

    public void onFailed(String message);
}
