/*
 * A selectable visibility option in a list. setSelect flips select in place, and friends holds the
 * people picked for this option.
 */
package com.veldador.quyouxq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One "who can see" option of a circle post, with the friends chosen for it.
 */
public class CircleViewRangeBean implements Serializable {
    private String name;
    private String id;
    private boolean select;
    private List<FollowBean> friends;

    public CircleViewRangeBean(String name, String id, boolean select, List<FollowBean> friends) {
        this.name = name;
        this.id = id;
        this.select = select;
        this.friends = friends;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<FollowBean> getFriends() {
        return friends;
    }

    /**
     * Only the "part" and "exclude" options need a friend list.
     */
    public boolean isShowChoose() {
        // The constants come first, so a null id gives false instead of throwing, and any other id
        // also gives false.
        return "part".equals(id) || "exclude".equals(id);
    }
}
