/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the name and avatar shown for a user or group id.
 */
package com.hyphenate.easeui.model;

public class EaseProfile {
    private final String id;
    private final String name;
    private final String avatar;

    public EaseProfile(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
