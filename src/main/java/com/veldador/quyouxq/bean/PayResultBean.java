package com.veldador.quyouxq.bean;

/**
 * Has no fields; a successful response is the whole result.
 */
public class PayResultBean {
}
