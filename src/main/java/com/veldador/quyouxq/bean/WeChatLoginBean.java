/*
 * Immutable event holding one code string, set in the constructor and delivered to subscribers
 * through LiveEventBus.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Carries the WeChat authorisation code from the WeChat callback to the waiting screen.
 */
public class WeChatLoginBean implements LiveEvent {
    private String code;

    public WeChatLoginBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
