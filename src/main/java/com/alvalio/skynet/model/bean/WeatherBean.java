package com.alvalio.skynet.model.bean;

/**
 * One day of the weather forecast, e.g. type "多云", high "高温 30℃", low "低温 22℃".
 */
public class WeatherBean {

    private String type;
    /**
     * high and low keep their label and unit, so the number must be taken out before any
     * arithmetic.
     */
    private String high;
    private String low;

    public String getType() {
        return type;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }
}
