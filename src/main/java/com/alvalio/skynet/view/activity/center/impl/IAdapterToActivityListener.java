/*
 * Callback that lets an adapter pass a comment list and a position to its host.
 */
package com.alvalio.skynet.view.activity.center.impl;

import com.alvalio.skynet.model.bean.MyComment;

import java.util.List;

public interface IAdapterToActivityListener {
    void IAdapterToActivity(List<MyComment> listData, int position);
}
