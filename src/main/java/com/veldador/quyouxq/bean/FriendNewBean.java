/*
 * A newly added friend entry. Its follow state can change in place through setIsFollow, while the
 * other fields are read-only.
 */
package com.veldador.quyouxq.bean;

/**
 * isFollow is boxed because the diff callback compares it with equals.
 */
public class FriendNewBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String time;
    /**
     * Because this is a Boolean it can be null, so unboxing it into a boolean throws when no value
     * was filled in.
     */
    private Boolean isFollow;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }
}
