/*
 * Immutable value for one header row, built on the client from a kind, a title, a content line and
 * an unread count.
 */
package com.veldador.quyouxq.bean;

/**
 * Fixed friend or event notice row shown above the conversation list.
 */
public class ConversationHeaderBean {
    public enum TYPE {
        FRIEND, EVENT
    }

    private TYPE type;
    private String title;
    private String content;
    /**
     * A plain int, so the no-unread case is zero rather than null.
     */
    private int unreadCount;

    public ConversationHeaderBean(TYPE type, String title, String content, int unreadCount) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.unreadCount = unreadCount;
    }

    public TYPE getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
