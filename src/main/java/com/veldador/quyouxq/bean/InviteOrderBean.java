/*
 * An invite order row for a list. The server fields are read-only, while the two label fields and
 * the distance have setters, so client code can fill or replace them after loading.
 */
package com.veldador.quyouxq.bean;

/**
 * id is the event id. orderStateName and levelName are labels filled in on the client.
 */
public class InviteOrderBean {
    private String id;
    private String avatar;
    private String nickname;
    /**
     * The raw state value. orderStateName holds its display text once client code has set it, and
     * stays null until then.
     */
    private String orderState;
    private String orderStateName;
    /**
     * The raw level value, paired with levelName for display in the same way as orderState and
     * orderStateName.
     */
    private String level;
    private String levelName;
    /**
     * The amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String cover;
    private String title;
    private String timeDisplay;
    private boolean isNational;
    private String cityName;
    private String address;
    /**
     * Kept as text rather than a number. setDistance lets client code overwrite whatever value the
     * object arrived with.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeDisplay() {
        return timeDisplay;
    }

    public boolean isNational() {
        return isNational;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
