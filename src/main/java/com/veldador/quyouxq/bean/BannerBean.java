/*
 * One banner slide. pic is the image, and type decides how value is read.
 */
package com.veldador.quyouxq.bean;

/**
 * type is "event", "web" or "default"; value is the event id or the web URL.
 */
public class BannerBean {
    private String pic;
    private String type;
    private String value;

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
