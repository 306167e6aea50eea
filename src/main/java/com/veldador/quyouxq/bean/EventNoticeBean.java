/*
 * Holds one event notice. Only the read flag has a setter, so every other field stays null or
 * false unless something outside the class fills it.
 */
package com.veldador.quyouxq.bean;

/**
 * type is "publish" or "apply".
 */
public class EventNoticeBean {
    private String id;
    private String title;
    private String content;
    private String time;
    private boolean isRead;
    private String type;
    private String eventId;
    private String orderNo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsRead() {
        return isRead;
    }

    /**
     * This is the only setter, so a notice can be marked read in place while everything else stays
     * read-only to Java callers.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getType() {
        return type;
    }

    public String getEventId() {
        return eventId;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
