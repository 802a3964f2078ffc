package com.alvalio.skynet.model.response;

import com.alvalio.skynet.model.bean.WeatherBean;

import java.util.List;

/**
 * Answer of the weather service: {"status":200,"message":..,"data":{"forecast":[..]}}.
 * Success is status "200", not the "0200" code of the app's own server.
 */
public class WeatherResponse extends BaseResponse<WeatherResponse.Data> {

    /**
     * Gson reads a numeric 200 into this string as well. Success is the text "200".
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public static class Data {
        /**
         * Forecast by day, today first.
         */
        public List<WeatherBean> forecast;
    }
}
