/*
 * A nearby-person search result with profile fields and a list of tag names, all read-only.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

/**
 * A nearby person; distance is preformatted text.
 */
public class SearchFriendBean {
    private String personId;
    private String avatar;
    private String nickname;
    private String distance;
    /**
     * Read through getIsAuth, and reads false when it was never filled in.
     */
    private boolean isAuth;
    private String gender;
    private String age;
    /**
     * Uses its own Tag type, which has the same shape as the Tag classes in other beans. A list
     * from one bean therefore cannot be used as another bean's list without converting it.
     */
    private List<Tag> tag;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDistance() {
        return distance;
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

    public List<Tag> getTag() {
        return tag;
    }

    /**
     * Holds only a name, with no id, unlike the Tag in UserInfoBean.
     */
    public static class Tag {
        private String name;

        public String getName() {
            return name;
        }
    }
}
