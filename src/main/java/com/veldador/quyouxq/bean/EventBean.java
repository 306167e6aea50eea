/*
 * One event row in a list, parsed from the server and partly edited in place through setters for
 * distance, event state, order state, canApply, applied and appliedPeople. It and AppliedPeople
 * are both Serializable, so a row can be passed whole with Java serialization.
 */
package com.veldador.quyouxq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An event list row. canApply is boxed because the diff callback compares it with equals;
 * applied is the applicant count as a string.
 */
public class EventBean implements Serializable {
    private String id;
    private String cover;
    private String title;
    private String timeDisplay;
    private boolean isNational;
    private String cityName;
    private String address;
    /**
     * Kept as display text; setDistance replaces it as a whole.
     */
    private String distance;
    private String eventState;
    private String orderState;
    /**
     * Null when unset, so unboxing it directly in a condition throws.
     * Boolean.TRUE.equals(getCanApply()) treats null as false.
     */
    private Boolean canApply;
    private boolean isPublisher;
    private String orderNo;
    /**
     * A count kept as text, so adding an applicant means parsing, adding one and formatting it
     * again, for example "3" to "4".
     */
    private String applied;
    /**
     * Replaced as a whole by setAppliedPeople; AppliedPeople.first then marks which element leads.
     */
    private List<AppliedPeople> appliedPeople;

    public String getId() {
        return id;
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

    public String getEventState() {
        return eventState;
    }

    public void setEventState(String eventState) {
        this.eventState = eventState;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public Boolean getCanApply() {
        return canApply;
    }

    public void setCanApply(Boolean canApply) {
        this.canApply = canApply;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getApplied() {
        return applied;
    }

    public void setApplied(String applied) {
        this.applied = applied;
    }

    public List<AppliedPeople> getAppliedPeople() {
        return appliedPeople;
    }

    public void setAppliedPeople(List<AppliedPeople> appliedPeople) {
        this.appliedPeople = appliedPeople;
    }

    /**
     * first is set on the client to mark the leading avatar.
     */
    public static class AppliedPeople implements Serializable {
        /**
         * Only avatar has a getter here; personId and nickname can only be written in this class.
         */
        private String personId;
        private String avatar;
        private String nickname;
        /**
         * Defaults to false, so only elements explicitly given setFirst(true) are treated as the
         * leading one.
         */
        private boolean first;

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
