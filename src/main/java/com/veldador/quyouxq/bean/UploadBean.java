/*
 * Read-only result of one file upload. isVideo is a primitive, so it reads false when it was never
 * filled in.
 */
package com.veldador.quyouxq.bean;

/**
 * An uploaded file; cover is the video frame when isVideo is true.
 */
public class UploadBean {
    private String url;
    private String cover;
    private boolean isVideo;

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
