/*
 * Request body that is built field by field with setters before it is sent. It has no getters, so
 * its values can be read only through reflection, for example by a JSON serializer.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

/**
 * Body for publishing or editing an event; an empty id publishes a new one.
 */
public class PublishEventRequest {
    /**
     * Left null or empty for a new event. For an edit, set the existing event id.
     */
    private String id;
    /**
     * The list reference is stored as passed, so later changes the caller makes to the list also
     * show up in the request.
     */
    private List<String> cover;
    /**
     * Stored by reference in the same way as cover.
     */
    private List<String> detail;
    private String video;
    /**
     * Pairs with video and is set separately, so setting one does not fill in the other.
     */
    private String videoCover;
    private String title;
    private String desc;
    private String category;
    private String address;
    /**
     * A primitive double defaults to 0.0, so without setLatitude and setLongitude the event goes
     * out at coordinates 0, 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Start and end times are text and nothing here checks their order, so an endTime before
     * startTime passes through unchanged.
     */
    private String startTime;
    private String endTime;
    private String range;
    private String refundType;
    /**
     * peopleLimit and price are strings, so formatting or validating the numbers is left to the
     * caller.
     */
    private String peopleLimit;
    private String price;
    /**
     * The deadline is text too, and nothing checks it against startTime.
     */
    private String deadline;
    private String applyRange;
    private String auditMode;

    public void setId(String id) {
        this.id = id;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setPeopleLimit(String peopleLimit) {
        this.peopleLimit = peopleLimit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setApplyRange(String applyRange) {
        this.applyRange = applyRange;
    }

    public void setAuditMode(String auditMode) {
        this.auditMode = auditMode;
    }
}
