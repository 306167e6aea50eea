/*
 * Runs a phone-number-and-SMS-code screen in one of three modes taken from the launching extras:
 * code login, binding a phone, or changing it. Clicks handled in setListener call the view model,
 * and the observers registered in initData react to each result. A sent code starts a 60-second
 * resend countdown. A login yields a token that is then used to fetch user info and route to the
 * main screen or to profile completion. A bind or change ends the screen with RESULT_OK. mType and
 * mToken are state shared by both halves, so the click handlers depend on the values initData read
 * from the extras.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.LoginBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.databinding.ActivityPhoneCodeBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.model.EaseProfile;

import java.util.HashMap;

public class PhoneCodeActivity extends BaseActivity<MainViewModel, ActivityPhoneCodeBinding> {

    /**
     * TYPE and TOKEN are the extra keys shared by skipTo, skipToForResult and initData, so
     * renaming one side breaks the hand-off.
     */
    private static final String TAG = "PhoneCodeActivity";

    private static final String TOKEN = "token";

    private static final String TYPE = "type";
    //登录
    public static final String TYPE_LOGIN = "login";
    //绑定
    public static final String TYPE_BIND = "bind";
    //更換
    public static final String TYPE_CHANGE = "change";


    /**
     * Starts as the caller's token, or empty if that extra is absent; in login mode it is
     * overwritten by the token the login returns.
     */
    private String mToken;

    //页面类型
    private String mType;

    /**
     * Suits login mode, whose observers navigate onward instead of calling setResult.
     */
    public static void skipTo(BaseActivity activity, String type, String token) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TOKEN, token);
        activity.skipIntent(PhoneCodeActivity.class, bundle);
    }

    /**
     * Use this for bind and change modes; their success path calls setResult(RESULT_OK) and
     * finish, so the caller receives RESULT_OK under requestCode.
     */
    public static void skipToForResult(BaseActivity activity, String type, String token, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TOKEN, token);
        activity.skipIntentForResult(PhoneCodeActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString(TYPE);
            mToken = bundle.getString(TOKEN, "");
        }

        // A missing or empty type leaves no mode to run, so the screen closes. The return also
        // keeps a null mType away from the string switch below, which would throw on null.
        if (TextUtils.isEmpty(mType)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        // A non-empty but unknown type matches no case and keeps the layout's default title and
        // button text.
        switch (mType) {
            case TYPE_LOGIN:
                binding.titleBar.setTitle("验证码登录");
                binding.btConfirm.setText("登录");
                break;
            case TYPE_BIND:
                binding.titleBar.setTitle("绑定手机号");
                binding.btConfirm.setText("绑定");
                break;
            case TYPE_CHANGE:
                binding.titleBar.setTitle("修改手机号");
                binding.btConfirm.setText("修改");
                break;
        }


        mViewModel.getSendSmsLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("发送成功");
                //发送成功之后 开始60秒 倒计时 自己去观察
                mViewModel.countDown(60);
                // tvSend is disabled only here; the countdown observer re-enables it once the
                // countdown reports completion.
                binding.tvSend.setEnabled(false);
            }
        }));

        //倒计时观察者
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            // Each countDownBean either signals completion, which restores the label and primary
            // color, or carries the remaining seconds in getMsg, shown for example as "45s" in the
            // dimmed color.
            if (countDownBean.isCompleted()) {
                binding.tvSend.setEnabled(true);
                binding.tvSend.setText("获取验证码");
                binding.tvSend.setTextColor(getColor(R.color.colorPrimary));
            } else {
                binding.tvSend.setText(countDownBean.getMsg() + "s");
                binding.tvSend.setTextColor(getColor(R.color.color_66000000));
            }
        });

        //验证码登录 观察者
        mViewModel.getLoginByPhoneCodeLiveData().observe(this, loginBeanResource -> loginBeanResource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // Replacing the token from the extras makes the user-info fetch, the stored token
                // and PersonalActivity all use the account that just logged in.
                mToken = data.getToken();
                mViewModel.getUserInfo(mToken);
            }
        }));

        //获取用户信息
        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                //决定是否去完善信息
                //昵称 头像 标签都不为空才算资料完整 直接登录
                boolean profileComplete = !TextUtils.isEmpty(data.getNickname()) && !TextUtils.isEmpty(data.getAvatar()) && !data.getTag().isEmpty();
                // For example, a user with a nickname and avatar but an empty tag goes to
                // PersonalActivity to finish registration instead of to MainActivity.
                if (profileComplete) {
                    //登录成功
                    SystemConst.setString(SystemConst.TOKEN, mToken);
                    SystemConst.setString(SystemConst.PERSON_ID, data.getPersonId());

                    // On success the IM callback pushes the nickname and avatar as the current IM
                    // profile, while a failure only logs and toasts. The navigation to
                    // MainActivity below is issued right after this call, whatever the callbacks
                    // report.
                    EaseIM.INSTANCE.login(data.getPersonId(), "123456", () -> {
                        Log.d(TAG, "onSuccess: imLogin");
                        EaseIM.INSTANCE.updateCurrentUser(new EaseProfile(data.getPersonId(), data.getNickname(), data.getAvatar()));
                        return null;
                    }, (code, msg) -> {
                        Log.e(TAG, "onError: imLogin: " + msg);
                        ToastUtils.showShort(msg);
                        return null;
                    });

                    skipIntent(MainActivity.class);
                } else {
                    //去完善个人信息
                    PersonalActivity.skipTo(PhoneCodeActivity.this, PersonalActivity.TYPE_REGISTER, mToken);
                }
            }
        }));

        mViewModel.getChangeUserInfoLiveData().observe(this, baseBeanResource -> baseBeanResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // Login mode has no case here because it never calls changeUserInfo; bind and
                // change differ only in their toast text.
                switch (mType) {
                    case TYPE_CHANGE:
                        ToastUtils.showShort("修改成功");
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case TYPE_BIND:
                        ToastUtils.showShort("绑定成功");
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        }));

    }

    @Override
    protected void setListener() {
        binding.tvSend.setOnClickListener(v -> {
            // Clicks that ClickUtils rejects are dropped before any input is read.
            if (!ClickUtils.isClickAllowed()) return;

            String phone = getStringByUI(binding.etPhone);

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }

            // The phone is checked only for emptiness before the send request.
            mViewModel.sendSms(phone);
        });

        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;

            String phone = getStringByUI(binding.etPhone);
            String sms = getStringByUI(binding.etSms);

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }

            if (TextUtils.isEmpty(sms)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }

            // Login sends the phone and code directly. Bind and change send them as a
            // "phone"/"sms" map with the caller's token, and the change-user-info observer then
            // finishes the screen.
            switch (mType) {
                case TYPE_LOGIN:
                    mViewModel.loginByPhone(phone, sms);
                    break;
                case TYPE_CHANGE:
                case TYPE_BIND:
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", phone);
                    map.put("sms", sms);
                    mViewModel.changeUserInfo(mToken, map);
                    break;
            }


        });
    }

    @Override
    protected ActivityPhoneCodeBinding getViewBinding() {
        // Supplies the binding that initData reads for the title bar, buttons and fields.
        return ActivityPhoneCodeBinding.inflate(getLayoutInflater());
    }
}
