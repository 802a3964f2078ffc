package com.alvalio.skynet.model.center;

/**
 * One slice of the event statistics (mobile/event/statisticByType): the name of a type or an
 * area, and its count as a numeric string.
 */
public class EventCountModel {

    private String name;
    /**
     * Kept as text; parse it before any arithmetic or chart use.
     */
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
