/*
 * Holds the fields of one list row as read from the server's JSON. Each list reply subclasses it
 * with an empty nested type, so the same getters serve article, topic, home and video rows.
 */
package com.dalbelia.hb_lass.http.entity;

import java.util.List;

/**
 * A row of the article, topic and video lists. style: 1 picture grid, 2 single picture.
 */
public class ArticleBean {
    private String id;
    private String title;
    private int style;
    private String is_fee;
    private String addtime;
    private String num;
    private String pname;
    private String image;
    /**
     * The grid's pictures, used for a style 1 row.
     */
    private List<ImgsBean> imgs;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStyle() {
        return style;
    }

    public String getIs_fee() {
        return is_fee;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getNum() {
        return num;
    }

    public String getPname() {
        return pname;
    }

    public String getImage() {
        return image;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }
}
