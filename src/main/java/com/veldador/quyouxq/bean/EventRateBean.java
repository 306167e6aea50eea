/*
 * Read-only record of one person's rating of an event, with avatar, nickname, time and text. The
 * class never assigns its own fields.
 */
package com.veldador.quyouxq.bean;

/**
 * rate is a number string such as "4.0".
 */
public class EventRateBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String time;
    private String rate;
    private String content;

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

    /**
     * The rate comes back as text, so a caller that needs a number must parse it and handle a null
     * or malformed value.
     */
    public String getRate() {
        return rate;
    }

    public String getContent() {
        return content;
    }
}
