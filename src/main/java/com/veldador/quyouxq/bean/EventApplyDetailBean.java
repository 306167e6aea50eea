/*
 * An order detail response in two parts. Event describes the event the order belongs to, and Apply
 * holds the applicant's record, with prices and timestamps as strings. Audit here holds only a
 * remark.
 */
package com.veldador.quyouxq.bean;

/**
 * An order seen from both sides: the event it belongs to and the applicant's record.
 */
public class EventApplyDetailBean {
    private Event event;
    private Apply apply;

    public Event getEvent() {
        return event;
    }

    public Apply getApply() {
        return apply;
    }

    public static class Event {
        private String id;
        private boolean isPublisher;
        private String cover;
        private String title;
        private String timeDisplay;
        private boolean isNational;
        private String cityName;
        private String address;
        private String orderNo;
        /**
         * Event and Apply each have an orderState field, parsed independently, so code must choose
         * which one it reads.
         */
        private String orderState;

        public String getId() {
            return id;
        }

        public boolean getIsPublisher() {
            return isPublisher;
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

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderState() {
            return orderState;
        }
    }

    public static class Apply {
        private String personId;
        private String avatar;
        private String nickname;
        private String orderState;
        private String phone;
        private String price;
        private String orderTime;
        /**
         * Times and amounts stay strings as received; nothing here parses or checks them.
         */
        private String payTime;
        private String joinTime;
        private String refundTime;
        private String refundPrice;
        /**
         * Stays null unless the parsed data sets it, so guard against null before calling
         * getRemark.
         */
        private Audit audit;

        public String getPersonId() {
            return personId;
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

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public Audit getAudit() {
            return audit;
        }
    }

    /**
     * A nested static class referenced as EventApplyDetailBean.Audit. It is separate from
     * EventDetailBean.Audit, which also has time and operater.
     */
    public static class Audit {
        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
