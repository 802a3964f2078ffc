/*
 * Server reply whose payload is a list of EventType items, using BaseResponse status checks.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.EventType;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class EventTypeListResponse extends BaseResponse<ArrayList<EventType>> {
}
