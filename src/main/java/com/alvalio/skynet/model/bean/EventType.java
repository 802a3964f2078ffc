package com.alvalio.skynet.model.bean;

/**
 * One event type from mobile/event/eventTypeList. The id is sent as "eventtypeId" when an event
 * is reported.
 */
public class EventType {

    /**
     * Boxed, so an event type sent without an id reads as null, not 0.
     */
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
