/*
 * Login screen that offers one-tap phone verification, SMS code login and WeChat login, all gated
 * behind an agreement checkbox. The one-tap and WeChat paths each end in a view model call that
 * returns a token. Both store it in mToken and request the user info. The user-info observer then
 * either sends the user to registration with that token or saves the session, logs into the IM
 * service and opens MainActivity. WeChat authorization codes arrive through LiveEventBus, so the
 * observer must be registered before the WeChat login is started.
 */
package com.veldador.quyouxq.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.MyApplication;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.LoginBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.bean.WeChatLoginBean;
import com.veldador.quyouxq.databinding.ActivityLoginBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.veldador.quyouxq.wxapi.WXEntryActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.model.EaseProfile;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {
    private static final String TAG = "LoginActivity";

    /**
     * Starts false. Every login button checks it, and clickAgree flips it along with the checkbox
     * image.
     */
    private boolean mAgree = false;
    /**
     * Written by both login observers before getUserInfo runs and read in the user-info observer.
     * Only the most recent login's token is kept.
     */
    private String mToken;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.tvLoginAgree;
        setAgreement();

        mViewModel.getUserInfoLiveData().observe(this, userInfoResource -> userInfoResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // A profile without nickname, avatar or tags goes to registration with the token.
                // The token is not saved in that case.
                if (TextUtils.isEmpty(result.getNickname()) || TextUtils.isEmpty(result.getAvatar()) || result.getTag().isEmpty()) {
                    PersonalActivity.skipTo(LoginActivity.this, PersonalActivity.TYPE_REGISTER, mToken);
                } else {
                    // Token and person id are saved only for a complete profile, before the IM
                    // login starts.
                    SystemConst.setString(SystemConst.TOKEN, mToken);
                    SystemConst.setString(SystemConst.PERSON_ID, result.getPersonId());
                    // The IM login runs asynchronously. MainActivity is opened right after it
                    // starts without waiting, and an IM failure only logs and shows a toast.
                    EaseIM.INSTANCE.login(result.getPersonId(), "123456",
                            () -> {
                                Log.d(TAG, "onSuccess: imLogin");
                                // On IM success, the chat profile is set from the person id,
                                // nickname and avatar.
                                EaseIM.INSTANCE.updateCurrentUser(new EaseProfile(result.getPersonId(), result.getNickname(), result.getAvatar()));
                                return null;
                            },
                            (code, error) -> {
                                Log.e(TAG, "onError: imLogin: " + error);
                                ToastUtils.showShort(error);
                                return null;
                            }
                    );
                    skipIntent(MainActivity.class);
                }
            }
        }));

        // WeChat login result: same handling as the phone-verify path, both ending in getUserInfo.
        mViewModel.getLoginByWeChatLiveData().observe(this, loginBeanResource -> loginBeanResource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                mToken = result.getToken();
                mViewModel.getUserInfo(result.getToken());
            }
        }));

        // A non-sticky observer, so only codes posted while this screen is alive trigger
        // loginByWeChat.
        LiveEventBus.get(WeChatLoginBean.class).observe(this, new Observer<WeChatLoginBean>() {
            @Override
            public void onChanged(WeChatLoginBean weChatLoginBean) {
                mViewModel.loginByWeChat(weChatLoginBean.getCode());
            }
        });

        // One-tap result: stores the token, then fetches user info.
        mViewModel.getLoginByPhoneVerifyLiveData().observe(this, loginBeanResource -> loginBeanResource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                mToken = result.getToken();
                mViewModel.getUserInfo(result.getToken());
            }
        }));

        // Pre-verification starts as soon as the screen is set up. Its result is only logged and
        // does not block the buttons.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                Log.d(TAG, "预登录成功: ");
            }

            @Override
            public void onFailure(VerifyException e) {
                Log.e(TAG, "预登录失败: " + e.toString());
            }
        });
    }

    @Override
    protected void setListener() {

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Closing goes back to an existing MainActivity, or starts one so the app is not
                // left without a main screen.
                if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    finish();
                } else {
                    skipIntent(MainActivity.class);
                }
            }
        });

        binding.btOnekey.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!mAgree) {
                ToastUtils.showShort("请先阅读并同意服务协议和隐私政策");
                return;
            }
            // The UI settings must be applied before verify is called, so the verification page
            // uses them.
            UiSettings uiSettings = new UiSettings.Builder()
                    .setImmersiveTheme(true)//是否为沉浸式
                    .setImmersiveStatusTextColorBlack(true)//statusbar字体颜色是否为黑色,true:黑色 false:白色
                    .setNavCloseImgId(R.drawable.icons_back)//关闭页面图标
                    .setNavCloseImgHeight(26)//关闭页面图标高度
                    .setNavCloseImgWidth(26)//关闭页面图标宽度
                    .setNavCloseImgOffsetX(10)//关闭按钮X偏移量
                    .setNavCloseImgOffsetY(10)//关闭按钮Y偏移量
                    .setSwitchAccHidden(true)//切换账号按钮是否隐藏
                    .setCheckboxImgId(R.drawable.selector_login_checkbox)//设置checkbox图标
                    .setAgreementColorId(R.color.colorPrimary)//协议文字颜色
                    .setLoginBtnImgId(R.drawable.shape_confirm_button_bg)//登录按钮背景
                    .build();
            SecVerify.setUiSettings(uiSettings);
            SecVerify.verify(new VerifyCallback() {
                @Override
                public void onOtherLogin() {
                    Log.d(TAG, "onOtherLogin: ");
                }

                @Override
                public void onUserCanceled() {
                    Log.d(TAG, "onUserCanceled: ");
                }

                @Override
                public void onComplete(VerifyResult data) {
                    Log.d(TAG, "登录成功: ");
                    // Sends the operator token, token and operator name from the result to the
                    // server to exchange for an app token.
                    String opToken = data.getOpToken();
                    String token = data.getToken();
                    String operator = data.getOperator();
                    mViewModel.loginByPhoneVerify(opToken, token, operator);
                }

                @Override
                public void onFailure(VerifyException e) {
                    Log.e(TAG, "onFailure: " + e.toString());
                    // Any verification failure shows the same message, asking for a SIM card and
                    // mobile data.
                    ToastUtils.showShort("请插入手机卡并打开数据流量开关后重试");
                }
            });
        });

        binding.btPhoneCode.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!mAgree) {
                ToastUtils.showShort("请先阅读并同意服务协议和隐私政策");
                return;
            }
            // SMS login is handed to PhoneCodeActivity in login mode with an empty extra argument.
            PhoneCodeActivity.skipTo(this, PhoneCodeActivity.TYPE_LOGIN, "");
        });

        binding.ivLoginWechat.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!mAgree) {
                ToastUtils.showShort("请先阅读并同意服务协议和隐私政策");
                return;
            }
            WXEntryActivity.loginWeixin(this, MyApplication.sApi);
        });

        binding.ivLoginAgree.setOnClickListener(v -> clickAgree());
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title bar: start MainActivity when none is in the stack, then finish
        // through the default back handling.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            skipIntent(MainActivity.class);
        }
        super.onBackPressed();
    }

    public void clickAgree() {
        mAgree = !mAgree;
        binding.ivLoginAgree.setImageResource(mAgree ? R.drawable.icons_selected : R.drawable.icons_select_normal);
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }


    public void setAgreement() {
        // The span offsets below depend on this exact text. Changing the wording means recomputing
        // them.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("已阅读并同意《服务协议》和《隐私协议》");
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.skipTo(LoginActivity.this, "https://console.app.example/web/serviceContract/appPage");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.skipTo(LoginActivity.this, "https://console.app.example/web/privacyPolicy/appPage");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        // Character indices: 《 at 6 through 》 at 11 mark the service agreement (end index 12
        // exclusive), and 《 at 13 through 》 at 18 mark the privacy agreement (end 19, the text
        // length).
        spannableString.setSpan(termsSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Fully transparent highlight, so tapping a link leaves no colored background.
        binding.tvLoginAgree.setHighlightColor(Color.parseColor("#00FFFFFF"));
        binding.tvLoginAgree.setText(spannableString);
    }
}
