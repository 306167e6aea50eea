/*
 * An activity that receives WeChat Pay results. initData passes the launching intent to
 * MyApplication.sApi.handleIntent. onResp turns a pay response into a WeChatPayBean event or a
 * toast, then finishes. The static openWeChatPay builds and sends the PayReq that starts a
 * payment.
 */
package com.veldador.quyouxq.wxapi;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.MyApplication;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.WeChatPayBean;
import com.veldador.quyouxq.databinding.ActivityWxpayEntryBinding;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity<MainViewModel, ActivityWxpayEntryBinding> implements IWXAPIEventHandler {
    private IWXAPI api;

    /**
     * appId and packageValue are fixed, while the other five fields come from the caller and are
     * copied unchanged into the request.
     */
    public static void openWeChatPay(IWXAPI wxapi,
                                     String partnerId,
                                     String prepayId,
                                     String nonceStr,
                                     String timestamp,
                                     String sign) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        wxapi.sendReq(req);
    }

    @Override
    protected ActivityWxpayEntryBinding getViewBinding() {
        return ActivityWxpayEntryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        api = MyApplication.sApi;
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are examined, and any other type simply closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Success carries no data, and subscribers learn of it only through the empty
                    // WeChatPayBean.
                    LiveEventBus.get(WeChatPayBean.class).post(new WeChatPayBean());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("取消支付");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    // A general error shows the SDK's error text, and error codes not listed here
                    // produce no message.
                    ToastUtils.showShort(resp.errStr);
                    break;
            }
        }
        // Finishes after every response so the entry activity does not stay on screen.
        finish();
    }
}
