/*
 * Read-only pair of nested Notice records. Either one stays null if the response leaves it out, so
 * check it before calling getTitle or getUnread.
 */
package com.veldador.quyouxq.bean;

/**
 * Latest friend and event notices, each with its unread count.
 */
public class NoticeBean {
    private Notice friend;
    private Notice event;

    public Notice getFriend() {
        return friend;
    }

    public Notice getEvent() {
        return event;
    }

    public static class Notice {
        private String title;
        /**
         * This is a primitive int, so a missing value reads as 0 rather than null.
         */
        private int unread;

        public String getTitle() {
            return title;
        }

        public int getUnread() {
            return unread;
        }
    }
}
