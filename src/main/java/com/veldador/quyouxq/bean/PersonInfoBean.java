/*
 * Four read-only counts for a person's profile: collected items, friends, follows and fans. None
 * has a setter, so each stays null until it is filled in.
 */
package com.veldador.quyouxq.bean;

/**
 * Counts are strings, because a number passed to setText would be read as a resource id.
 */
public class PersonInfoBean {
    private String collect;
    private String friend;
    private String follow;
    private String fans;

    public String getCollect() {
        return collect;
    }

    public String getFriend() {
        return friend;
    }

    public String getFollow() {
        return follow;
    }

    public String getFans() {
        return fans;
    }
}
