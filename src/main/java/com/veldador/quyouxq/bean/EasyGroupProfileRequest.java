/*
 * Request body that carries only the group id given at construction.
 */
package com.veldador.quyouxq.bean;

public class EasyGroupProfileRequest {
    private String groupId;

    public EasyGroupProfileRequest(String groupId) {
        this.groupId = groupId;
    }
}
