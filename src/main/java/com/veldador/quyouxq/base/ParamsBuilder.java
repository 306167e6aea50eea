/*
 * Carries per-request switches for the request layer. build() starts from the defaults, and
 * isShowDialog(boolean) returns this so calls can chain.
 */
package com.veldador.quyouxq.base;

/**
 * Request options. By default loading is shown with an empty message, the request is tracked so
 * that clearing the ViewModel cancels it, and it is not retried.
 */
public class ParamsBuilder {
    private boolean showDialog = true;
    private String loadingMessage = "";
    private boolean cancleNet = true;
    /**
     * Zero means a failed request is tried once only.
     */
    private int retryCount = 0;

    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    public ParamsBuilder isShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    public boolean isCancleNet() {
        return cancleNet;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
