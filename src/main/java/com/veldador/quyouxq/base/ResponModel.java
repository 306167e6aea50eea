/*
 * Deserialization target for the response envelope. Resource.response reads it and treats any code
 * other than "200" as a failure.
 */
package com.veldador.quyouxq.base;

/**
 * The envelope of every response: a code ("200" on success), a message and the data.
 */
public class ResponModel<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
