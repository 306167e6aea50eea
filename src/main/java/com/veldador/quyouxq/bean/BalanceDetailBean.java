/*
 * One row of the balance detail list as parsed from the server, plus two display labels that the
 * client fills in after parsing.
 */
package com.veldador.quyouxq.bean;

/**
 * levelName and stateName are labels filled in on the client from level and state.
 */
public class BalanceDetailBean {
    private String title;
    private String amount;
    private String time;
    private String type;
    private String state;
    /**
     * Null until setStateName runs; the server's value is in state.
     */
    private String stateName;
    private String level;
    /**
     * Null until setLevelName runs, so views must allow for an unset label.
     */
    private String levelName;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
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

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
