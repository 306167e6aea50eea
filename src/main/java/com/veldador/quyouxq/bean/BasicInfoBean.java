/*
 * Two values from the server kept as strings exactly as received, so the rate keeps its percent
 * sign.
 */
package com.veldador.quyouxq.bean;

/**
 * serviceRate is a percentage string such as "0%"; contact is a phone number.
 */
public class BasicInfoBean {
    private String serviceRate;
    private String contact;

    public String getServiceRate() {
        return serviceRate;
    }

    public String getContact() {
        return contact;
    }
}
