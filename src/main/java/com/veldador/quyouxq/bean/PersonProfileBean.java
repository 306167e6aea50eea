/*
 * Another person's profile: identity, follow and auth flags, counts held as text, a tag list and a
 * list of circle media. The nested Circle is Serializable so its items can be passed on by
 * themselves, and its isVideo compares the stored type with the shared PublishViewBean constant.
 */
package com.veldador.quyouxq.bean;

import com.veldador.quyouxq.base.PublishViewBean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, unlike its nested Circle, so only circle items can be
 * passed as Serializable extras.
 */
public class PersonProfileBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String phone;
    private boolean isFollow;
    private boolean isAuth;
    private String gender;
    private String age;
    private String follow;
    private String fans;
    private String events;
    /**
     * Stays null when it was never filled in, so code that iterates it needs a null check first.
     */
    private List<Tag> tag;
    /**
     * Same rule as tag: check for null before iterating over the media list.
     */
    private List<Circle> circle;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public boolean getIsAuth() {
        return isAuth;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getFollow() {
        return follow;
    }

    public String getFans() {
        return fans;
    }

    public String getEvents() {
        return events;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public List<Circle> getCircle() {
        return circle;
    }

    public static class Tag {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One picture or video of a circle post; type is "image" or "video".
     */
    public static class Circle implements Serializable {
        /**
         * type has no getter, and isVideo is the only thing that reads it.
         */
        private String type;
        private String cover;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public boolean isVideo() {
            // equals is called on the constant, so a null type gives false instead of throwing.
            return PublishViewBean.TYPE_VIDEO.equals(type);
        }
    }
}
