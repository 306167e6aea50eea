/*
 * Holds one set of earnings figures as strings, each read and written through a plain getter and
 * setter with no parsing, checks or defaults.
 */
package com.veldador.quyouxq.bean;

public class BalanceBean {
    /**
     "balance": 余额
     "settle": 可结算余额,
     "eventSettle": 活动可结算余额,
     "royaltySettle": 版权可结算余额,
     "total": 总收益
     */
    private String balance;
    /**
     * Amounts stay as text, so callers must parse them before doing arithmetic, and each field is
     * null until its setter runs.
     */
    private String settle;
    private String eventSettle;
    private String royaltySettle;
    private String total;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getEventSettle() {
        return eventSettle;
    }

    public void setEventSettle(String eventSettle) {
        this.eventSettle = eventSettle;
    }

    public String getRoyaltySettle() {
        return royaltySettle;
    }

    public void setRoyaltySettle(String royaltySettle) {
        this.royaltySettle = royaltySettle;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
