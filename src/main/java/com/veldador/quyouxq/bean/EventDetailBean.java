/*
 * The full event detail response. It holds the publisher summary, text and media, state flags,
 * place and coordinates, price and head counts, review and delist records, and the raw codes with
 * display names used to refill the edit form. Every scalar stays a string as received except the
 * booleans and the two coordinates, which are doubles.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

/**
 * Full event detail, also used to prefill the edit form. isAuth is the viewer's
 * real-name flag; desc is HTML; times are "yyyy-MM-dd HH:mm".
 */
public class EventDetailBean {
    private boolean isPublisher;
    /**
     * Nested summary of the publisher, with follower and event counts as strings and a follow
     * flag.
     */
    private Publisher publisher;
    private boolean isAuth;
    private String groupId;
    private String title;
    private String desc;
    /**
     * cover and detail are lists, so an event can carry several of each, while video and
     * videoCover are single values.
     */
    private List<String> cover;
    private List<String> detail;
    private String video;
    private String videoCover;
    private String eventState;
    private boolean canApply;
    private String orderState;
    private String orderNo;
    private boolean isCollect;
    private String timeDisplay;
    private boolean isNational;
    private String cityName;
    private String address;
    private String distance;
    /**
     * Unlike the other scalars these are doubles. Unset, they are 0.0, which is itself a valid
     * coordinate, so a missing value can't be told apart here.
     */
    private double latitude;
    private double longitude;
    private String price;
    /**
     * Head counts are strings, so numeric checks such as remainPeople against zero need parsing
     * first.
     */
    private String totalPeople;
    private String remainPeople;
    private Audit audit;
    /**
     * Two fields of the same Audit type, and either stays null unless the parsed data includes it.
     */
    private Audit delist;
    /**
     * From here on, each setting comes as a raw code plus a display name, such as category with
     * categoryName, and likewise range, refundType and applyRange. The code identifies the choice
     * and the name labels it.
     */
    private String category;
    private String categoryName;
    /**
     * Not parsed here. In the fixed-width pattern of the class comment, string order matches time
     * order, so equal-format values compare correctly even as text.
     */
    private String startTime;
    private String endTime;
    private String deadline;
    private String range;
    private String rangeName;
    private String refundType;
    private String refundTypeName;
    private String peopleLimit;
    private String applyRange;
    private String applyRangeName;

    public boolean getIsPublisher() {
        return isPublisher;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getCover() {
        return cover;
    }

    public List<String> getDetail() {
        return detail;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getEventState() {
        return eventState;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean getIsCollect() {
        return isCollect;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPeople() {
        return totalPeople;
    }

    public String getRemainPeople() {
        return remainPeople;
    }

    public Audit getAudit() {
        return audit;
    }

    public Audit getDelist() {
        return delist;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getRange() {
        return range;
    }

    public String getRangeName() {
        return rangeName;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public String getPeopleLimit() {
        return peopleLimit;
    }

    public String getApplyRange() {
        return applyRange;
    }

    public String getApplyRangeName() {
        return applyRangeName;
    }

    public static class Publisher {
        private String personId;
        private String avatar;
        private String nickname;
        private String fans;
        private String events;
        /**
         * A plain boolean, so a missing value reads as not followed.
         */
        private boolean isFollow;

        public String getPersonId() {
            return personId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFans() {
            return fans;
        }

        public String getEvents() {
            return events;
        }

        public boolean getIsFollow() {
            return isFollow;
        }
    }

    /**
     * A review or delist record. The operater spelling follows the server key.
     */
    public static class Audit {
        private String remark;
        private String time;
        private String operater;

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }

        public String getOperater() {
            return operater;
        }
    }
}
