package com.alvalio.skynet.model.catering;

import com.alvalio.skynet.model.response.BaseResponse;

/**
 * A hotel row. Only named as the element type of a list field; no member of it is read yet.
 */
public class HotelBean extends BaseResponse {
}
