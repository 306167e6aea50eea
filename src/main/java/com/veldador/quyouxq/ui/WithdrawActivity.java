/*
 * Runs the withdrawal screen, where the user picks a destination account, types an amount and
 * submits it through the shared view model. loadData requests user info, and that observer then
 * requests the balance, so the balance arrives only after user info in this class. The fields are
 * shared between the LiveData observers and the click listeners. The confirm listener submits only
 * when an account is chosen, a bound WeChat account is present for the "wechat" choice, and the
 * stored amount passes checkAmount. A successful withdrawal shows a toast and closes the screen.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.databinding.ActivityWithdrawBinding;
import com.veldador.quyouxq.utils.BottomNavBarUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.view.BottomInputPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class WithdrawActivity extends BaseActivity<MainViewModel, ActivityWithdrawBinding> {
    /**
     * Id of the chosen destination option, empty until the picker records a choice.
     */
    private String mWay = "";
    /**
     * Balance string from the server, empty until the balance observer fires. checkAmount treats
     * empty as "amount exceeds balance".
     */
    private String mBalance = "";
    /**
     * Last amount that passed checkAmount in the input popup, and the value prefilled when the
     * popup reopens.
     */
    private String mAmount = "";
    /**
     * Null until user info loads. The confirm path reads getRealName from it.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("提现");
        mBottomView = binding.btConfirm;
        binding.way.tvName.setText("到账账户");
        binding.way.tvValue.setHint("请选择");
        binding.amount.tvName.setText("提现金额");
        binding.amount.tvValue.setHint("请输入");
        mViewModel.getBalanceLiveData().observe(this, resource -> resource.handler(new OnCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean data) {
                mBalance = data.getBalance();
                binding.tvBalance.setText("当前余额：¥" + data.getBalance());
            }
        }));
        // On success the user is stored before getBalance is requested. A non-empty mBalance
        // therefore implies mUserInfoBean is set when withdraw is called.
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mUserInfoBean = data;
                mViewModel.getBalance();
            }
        }));
        mViewModel.getWithdrawLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("已提现");
                finish();
            }
        }));
        // Starts the chain: user info first, then the balance.
        loadData();
    }

    @Override
    protected void setListener() {
        // A height of 0 means the soft keyboard is closed, so the confirm button is hidden only
        // while the keyboard is open.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE));
        binding.way.getRoot().setOnClickListener(v -> {
            OptionPicker picker = new OptionPicker(this);
            List<OptionBean> list = mViewModel.getWithdrawWayOptions();
            picker.setData(list);
            // Opens on the current choice, or on position 0 when nothing is chosen yet
            // (getSelectIndex falls back to 0).
            picker.setDefaultPosition(CommonUtils.getSelectIndex(list, mWay));
            picker.setOnOptionPickedListener((position, item) -> {
                // A "wechat" choice is recorded only if checkBindWechat passes. Otherwise mWay and
                // the label keep their old values, and the bind prompt is shown.
                if (list.get(position).getId().equals("wechat")) {
                    if (checkBindWechat(mUserInfoBean)) {
                        mWay = list.get(position).getId();
                        binding.way.tvValue.setText(list.get(position).getName());
                    }
                } else {
                    mWay = list.get(position).getId();
                    binding.way.tvValue.setText(list.get(position).getName());
                }
            });
            picker.show();
        });
        binding.amount.getRoot().setOnClickListener(v -> {
            // Proceeds only when ClickUtils.isClickAllowed() returns true; otherwise the tap is
            // ignored.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The popup opens with the previous amount and the hint text, a decimal numeric
            // keyboard and a two-decimal filter. An input failing checkAmount shows its toast and
            // leaves mAmount unchanged.
            new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), mAmount, binding.amount.tvValue.getHint().toString(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, CommonUtils.getDecimalInputFilter(2), "确定", input -> {
                        if (checkAmount(input)) {
                            mAmount = input;
                            binding.amount.tvValue.setText("¥" + input);
                        }
                    }, BottomNavBarUtils.isNavBarVisible(v))).show();
        });
        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (TextUtils.isEmpty(mWay)) {
                ToastUtils.showShort("请选择到账账户");
                return;
            }
            // Binding is checked again at submit, because mWay may have been chosen under earlier
            // user info.
            if (mWay.equals("wechat")) {
                if (!checkBindWechat(mUserInfoBean)) {
                    return;
                }
            }
            if (TextUtils.isEmpty(mAmount)) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            // Checked again because the balance may have changed since the amount was accepted.
            if (!checkAmount(mAmount)) {
                return;
            }
            mViewModel.withdraw(mWay, mUserInfoBean.getRealName(), mAmount);
        });
    }

    @Override
    protected ActivityWithdrawBinding getViewBinding() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    public void loadData() {
        mViewModel.getUserInfo("");
    }

    /**
     * Null info returns false with no message. An unbound account shows a confirm dialog whose
     * confirm button opens PersonalActivity.
     */
    public boolean checkBindWechat(UserInfoBean infoBean) {
        if (infoBean == null) {
            return false;
        }
        if (!infoBean.getIsBindWechat()) {
            new XPopup.Builder(getContext())
                    .asConfirm("提示", "请先绑定本人微信账号后方可提现到微信钱包", "取消", "确定", () -> {
                        PersonalActivity.skipTo(this, "personal", "");
                    }, () -> {

                    }, false).show();
            return false;
        }
        return true;
    }

    /**
     * Balance is checked before the 100–500 range. For example, 600 with a balance of 1000 reports
     * the 500 limit, while 600 with a balance of 300 reports the balance message. Before the
     * balance has loaded any amount exceeds it.
     */
    public boolean checkAmount(String value) {
        // The comparison is strict, so an amount equal to the balance passes this check; for
        // example, 100 against a balance of 100.
        if (TextUtils.isEmpty(mBalance) || Double.parseDouble(value) > Double.parseDouble(mBalance)) {
            ToastUtils.showShort("输入金额超过余额");
            return false;
        }
        if (Double.parseDouble(value) < 100) {
            ToastUtils.showShort("单次提现需要100元起");
            return false;
        }
        if (Double.parseDouble(value) > 500) {
            ToastUtils.showShort("单次提现不能超过500元");
            return false;
        }
        return true;
    }
}
