/*
 * One person in a follow, fans or friend list. The server fields have getters only, while two UI
 * flags are toggled by list code through their setters.
 */
package com.veldador.quyouxq.bean;

import java.io.Serializable;

/**
 * type is "follow", "fans" or "friend". select and showDelete are client flags, but they
 * are not transient, so they also go out inside PublishCircleRequest.
 */
public class FollowBean implements Serializable {
    private String personId;
    private String avatar;
    private String nickname;
    private String type;
    /**
     * Read through getIsFollow and it has no setter, so it changes only when a new object is
     * built.
     */
    private boolean isFollow;
    /**
     * Whether this row is chosen. A new instance starts with it false.
     */
    private boolean select;
    private boolean showDelete;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Read by list code to decide whether the row's delete control is shown. It starts false until
     * setShowDelete changes it.
     */
    public boolean getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
