package com.dalbelia.hb_lass.http.entity;

/**
 * One picture of a row's imgs, or of the showcase.
 */
public class ImgsBean {
    private String image;

    public String getImage() {
        return image;
    }
}
