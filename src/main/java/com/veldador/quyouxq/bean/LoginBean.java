/*
 * Carries the token from a login response. The class never assigns it itself.
 */
package com.veldador.quyouxq.bean;

public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
