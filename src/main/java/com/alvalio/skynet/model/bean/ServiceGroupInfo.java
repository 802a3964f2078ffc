package com.alvalio.skynet.model.bean;

import java.util.ArrayList;

/**
 * A group of the convenience services, parsed from assets/convenience_service.json: its tab
 * title and colour (a colour string such as "#ff8800"), whether its header row shows, and its
 * services.
 */
public class ServiceGroupInfo {

    private String title;
    /**
     * Kept as text. It must parse as a colour string such as "#ff8800" where it is applied.
     */
    private String color;
    /**
     * Reads as false when the JSON omits it.
     */
    private boolean showGroup;
    private ArrayList<ServiceItem> services;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public boolean isShowGroup() {
        return showGroup;
    }

    public ArrayList<ServiceItem> getServices() {
        return services;
    }
}
