/*
 * Gson model of the home screen: a top block with a cover action, menu and activity action lists,
 * followed by a list of content groups.
 */
package com.alvalio.skynet.model.bean;

import java.util.ArrayList;

public class HomeFloor {

    public HomeTop top;
    public ArrayList<GroupInfo> content;

    public class HomeTop {
        public ActionInfo cover;

        public ArrayList<ActionInfo> menu;

        public ArrayList<ActionInfo> activity;
    }
}
