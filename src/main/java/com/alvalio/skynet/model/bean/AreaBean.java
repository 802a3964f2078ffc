package com.alvalio.skynet.model.bean;

/**
 * One area (region) of the area picker, parsed from mobile/event/region. The id is what a form
 * sends back as the chosen area.
 */
public class AreaBean {

    /**
     * Long, not long, so a missing id stays null instead of becoming 0.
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
