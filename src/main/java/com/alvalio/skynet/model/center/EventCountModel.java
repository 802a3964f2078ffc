package com.alvalio.skynet.model.center;

/**
 * One slice of the event statistics: a category or area name and its count, sent as text (a
 * float such as "3" or "2.5").
 */
public class EventCountModel {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
