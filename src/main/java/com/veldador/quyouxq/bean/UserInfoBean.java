/*
 * Read-only profile of the current user: identity details, auth and WeChat binding flags, and a
 * tag list whose nested Tag carries both an id and a name.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

/**
 * The signed-in user's own profile. tag may be null.
 */
public class UserInfoBean {
    private String personId;
    private String nickname;
    private String avatar;
    private String phone;
    private List<Tag> tag;
    /**
     * A primitive flag, so it reads false when absent, and isBindWechat works the same way.
     */
    private boolean isAuth;
    private String realName;
    /**
     * Returned exactly as stored, so any masking for display is up to the caller.
     */
    private String idCard;
    private String genderName;
    /**
     * The birthday is plain text and is never parsed here.
     */
    private String birthday;
    private boolean isBindWechat;

    public String getPersonId() {
        return personId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public boolean getIsAuth() {
        return isAuth;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean getIsBindWechat() {
        return isBindWechat;
    }

    /**
     * Unlike the Tag classes in the other beans, this one also carries the tag id.
     */
    public static class Tag {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
