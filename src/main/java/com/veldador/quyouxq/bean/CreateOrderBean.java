/*
 * Order creation result: orderNo identifies the order, and needPay says whether payment is needed.
 */
package com.veldador.quyouxq.bean;

public class CreateOrderBean {
    private boolean needPay;
    private String orderNo;

    public boolean getNeedPay() {
        return needPay;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
