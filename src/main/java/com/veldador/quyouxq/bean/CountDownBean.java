/*
 * Immutable tick value. Both fields are final and set once in the constructor, and msg is a long
 * count of seconds, not text.
 */
package com.veldador.quyouxq.bean;

/**
 * One tick of a countdown: the seconds left, or completed when it has run out.
 */
public class CountDownBean {
    private final boolean completed;
    private final long msg;

    public CountDownBean(boolean completed, long msg) {
        this.completed = completed;
        this.msg = msg;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getMsg() {
        return msg;
    }
}
