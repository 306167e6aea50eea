/*
 * Read-only row for one invited person, with avatar, nickname and time.
 */
package com.veldador.quyouxq.bean;

/**
 * invite is the number of people this person has invited.
 */
public class InvitePersonBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String time;
    /**
     * The count is kept as a string, so it can go straight to setText but must be parsed before
     * comparing or summing.
     */
    private String invite;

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

    public String getInvite() {
        return invite;
    }
}
