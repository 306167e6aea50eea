/*
 * Read-only payment parameters from a server response: partner id, prepay id, nonce, timestamp and
 * signature, all held as strings.
 */
package com.veldador.quyouxq.bean;

public class PayParamsBean {
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a string rather than a number, so no conversion or rounding happens here.
     */
    private String timeStamp;
    private String paySign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
