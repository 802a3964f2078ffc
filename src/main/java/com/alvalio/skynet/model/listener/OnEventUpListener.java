/*
 * Callback shared by several IUserCenterModel event calls; its success forms suit a plain result,
 * a DeptBean list, or a page of EventListResponse.Data with a last-page flag.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.response.data.EventListResponse;

import java.util.List;

public interface OnEventUpListener {
    public void onSuccess();

    public void onSuccess(List<DeptBean> deptBeans);

    public void onSuccess(boolean isLastPage, EventListResponse.Data data);

    public void onFailed(String message);
}
