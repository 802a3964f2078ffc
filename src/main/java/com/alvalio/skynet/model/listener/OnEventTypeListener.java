/*
 * Callback giving the EventType list on success, or a message on failure.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.EventType;

import java.util.List;

public interface OnEventTypeListener {

    public void onSuccess(List<EventType> eventTypes);

    public void onFailed(String msg);
}
