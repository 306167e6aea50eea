/*
 * Immutable pair of a video's cover image and its URL, both set once in the constructor and only
 * read afterwards.
 */
package com.veldador.quyouxq.bean;

public class EventDetailVideoBean {
    private String cover;
    private String url;

    public EventDetailVideoBean(String cover, String url) {
        this.cover = cover;
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
