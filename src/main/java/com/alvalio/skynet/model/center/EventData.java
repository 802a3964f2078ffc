/*
 * Binds BaseResponse's generic payload to a list of EventCountModel entries.
 */
package com.alvalio.skynet.model.center;

import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

public class EventData extends BaseResponse<List<EventCountModel>> {
}
