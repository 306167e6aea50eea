/*
 * Holds a cover, a url and a type string. isImage, isVideo and isUpload compare that type with the
 * three TYPE constants.
 */
package com.veldador.quyouxq.base;

public class PublishViewBean {

    /**
     * These constants are public and static but not final, so reassigning one changes what the
     * is-checks match for every instance.
     */
    public static String TYPE_IMAGE = "image";
    public static String TYPE_VIDEO = "video";
    public static String TYPE_UPLOAD = "upload";

    private String cover;
    private String url;
    private String type;

    /**
     * cover and url stay null here until their setters are called.
     */
    public PublishViewBean(String type) {
        this.type = type;
    }

    public PublishViewBean(String cover, String url, String type) {
        this.cover = cover;
        this.url = url;
        this.type = type;
    }

    /**
     * type.equals throws NullPointerException when type is null, for example after setType(null).
     */
    public boolean isImage(){
        return type.equals(TYPE_IMAGE);
    }

    public boolean isVideo(){
        return type.equals(TYPE_VIDEO);
    }

    public boolean isUpload(){
        return type.equals(TYPE_UPLOAD);
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PublishViewBean{" +
                "cover='" + cover + '\'' +
                ", url='" + url + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
