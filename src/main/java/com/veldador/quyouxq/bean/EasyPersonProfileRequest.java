/*
 * Request body with a single groupId field, set once in the constructor.
 */
package com.veldador.quyouxq.bean;

public class EasyPersonProfileRequest {
    private String groupId;

    public EasyPersonProfileRequest(String groupId) {
        this.groupId = groupId;
    }
}
