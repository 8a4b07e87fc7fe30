/*
 * One category tab: the id sent back with list requests, and the name shown.
 */
package com.dalbelia.hb_lass.http.entity;

/**
 * A category tab.
 */
public class SortBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
