/*
 * Runs once per process before any activity and sets up the shared libraries in order. It keeps
 * the WeChat API object in a static field that other classes can reuse.
 */
package com.veldador.quyouxq;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.easeui.EaseIM;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldador.quyouxq.wxapi.WXEntryActivity;

/**
 * Starts what the screens expect to be ready: utilcode, the event bus, the chat kit and the WeChat
 * API, which is registered with the app id that WXPayEntryActivity pays with.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate has run, and assigned only there.
     */
    public static IWXAPI sApi;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LiveEventBus.config().setContext(this);
        EaseIM.INSTANCE.init(this);
        sApi = WXEntryActivity.initWeiXin(this, "YOUR_WECHAT_APP_ID");
    }
}
