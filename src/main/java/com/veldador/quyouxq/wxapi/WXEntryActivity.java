/*
 * Static helpers create and register the WeChat API, send a login request, and send mini-program
 * share cards to a chat. The activity is the WeChat callback entry point. initData and onNewIntent
 * pass the intent to handleIntent with this activity as handler, and onResp turns login results
 * into toasts or a WeChatLoginBean event before finishing. The share helpers and initData use
 * MyApplication.sApi, which must be set before they run. Share thumbnails whose PNG encoding
 * exceeds 128 KB are shrunk with imageZoom and zoomImage.
 */
package com.veldador.quyouxq.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.MyApplication;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.WeChatLoginBean;
import com.veldador.quyouxq.databinding.ActivityWxentryBinding;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXEntryActivity extends BaseActivity<MainViewModel, ActivityWxentryBinding> implements IWXAPIEventHandler {
    // 授权登录的响应类型
    private static final int RETURN_MSG_TYPE_LOGIN = ConstantsAPI.COMMAND_SENDAUTH;

    /**
     * Assigned in initData and reused by onNewIntent for later callbacks.
     */
    private IWXAPI api;

    /**
     * The third argument of createWXAPI turns on signature checking, and the app is registered
     * before the API is returned.
     */
    public static IWXAPI initWeiXin(Context context, String weChatAppID) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, weChatAppID, true);
        wxapi.registerApp(weChatAppID);
        return wxapi;
    }

    public static void loginWeixin(Context context, IWXAPI api) {
        // Without WeChat installed the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The requested scope and a fixed state string travel with the auth request.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        api.sendReq(req);
    }

    /**
     * Sends a mini-program card to a chat. For example, personId "7" and eventId "42" give the
     * path "/pages/welcome?personId=7&eventId=42".
     */
    public static void openWeChatShareEvent(String title,
                                            String summary,
                                            Bitmap bitmap,
                                            String personId,
                                            String eventId) {
        if (!MyApplication.sApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端！");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://console.app.example/share/"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_placeholder";     // 小程序原始id
        miniProgramObj.path = "/pages/welcome?personId=" + personId+"&eventId="+eventId;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = summary;               // 小程序消息desc
        // The thumbnail is shrunk only when its PNG size, in whole KB, is above 128.
        if (isOverSize(bitmap, 128)) {
            msg.setThumbImage(imageZoom(bitmap));
        } else {
            msg.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the card to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.sApi.sendReq(req);
    }

    /**
     * Identical to openWeChatShareEvent except that the path carries circleId instead of eventId.
     */
    public static void openWeChatShareCircle(String title,
                                            String summary,
                                            Bitmap bitmap,
                                            String personId,
                                            String circleId) {
        if (!MyApplication.sApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端！");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://console.app.example/share/"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_placeholder";     // 小程序原始id
        miniProgramObj.path = "/pages/welcome?personId=" + personId+"&circleId="+circleId;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = summary;               // 小程序消息desc
        if (isOverSize(bitmap, 128)) {
            msg.setThumbImage(imageZoom(bitmap));
        } else {
            msg.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.sApi.sendReq(req);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        api = MyApplication.sApi;
        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected ActivityWxentryBinding getViewBinding() {
        return ActivityWxentryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only login responses produce toasts or an event, and any other response type just closes
        // the activity.
        if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("拒绝授权登录");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("取消授权登录");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // The cast holds because the type is COMMAND_SENDAUTH, and the authorization
                    // code is posted to WeChatLoginBean subscribers.
                    String code = ((SendAuth.Resp) baseResp).code;
                    LiveEventBus.get(WeChatLoginBean.class).post(new WeChatLoginBean(code));
                    break;
            }
        }
        // The activity closes after every response, whatever its type or error code.
        finish();
    }

    /**
     * Compares the PNG size in whole KB with size, using integer division. With size 128, 131,000
     * bytes gives 127 and false, while 200,000 bytes gives 195 and true.
     */
    public static boolean isOverSize(Bitmap bitmap, int size) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int length = output.toByteArray().length;
        return length / 1024 > size;
    }

    /**
     * Scales both sides by 0.8/sqrt(ratio), so the pixel count shrinks by 0.64/ratio, and ratio
     * uses whole KB from integer division. For example, 512 KB gives ratio 4, and 1000x800 becomes
     * 400x320.
     */
    public static Bitmap imageZoom(Bitmap bitMap) {
        // 图片允许最大空间 单位：KB
        double maxSize = 128.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // 将字节换成KB
        double mid = bytes.length / 1024;
        // 获取bitmap大小 是允许最大大小的多少倍
        double ratio = mid / maxSize;
        // 开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍
        return zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(ratio) * 0.8,
                bitMap.getHeight() / Math.sqrt(ratio) * 0.8);
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage   ：源图片资源
     * @param newWidth  ：缩放后宽度
     * @param newHeight ：缩放后高度
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // The per-axis scale is the target size over the current size, so a width of 1000 scaled
        // to 400 gives 0.4.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Covers the whole source, and the matrix decides the output size, with filtering enabled
        // for smoother scaling.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
    }
}
