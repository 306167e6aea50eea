/*
 * One applicant row of an event as parsed from the server, plus showCall, a display flag that the
 * client sets after parsing.
 */
package com.veldador.quyouxq.bean;

/**
 * showCall is set on the client: true when the viewer published the event.
 */
public class EventApplyBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String orderTime;
    private String orderNo;
    private String phone;
    /**
     * Defaults to false until setShowCall(true) runs, so a row that has not been processed never
     * shows the call option.
     */
    private boolean showCall;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isShowCall() {
        return showCall;
    }

    public void setShowCall(boolean showCall) {
        this.showCall = showCall;
    }
}
