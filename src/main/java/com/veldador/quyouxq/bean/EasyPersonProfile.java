/*
 * Person profile result: the person id, with the avatar and nickname shown for that person.
 */
package com.veldador.quyouxq.bean;

public class EasyPersonProfile {
    private String personId;
    private String avatar;
    private String nickname;

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
