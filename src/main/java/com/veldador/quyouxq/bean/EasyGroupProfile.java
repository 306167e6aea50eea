/*
 * Group profile result: the group id, with the name and avatar shown for it.
 */
package com.veldador.quyouxq.bean;

public class EasyGroupProfile {
    private String groupId;
    private String groupName;
    private String groupAvatar;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }
}
