/*
 * Shows the wallet's total, available balance and pending settlement amounts from MainViewModel,
 * and links to balance detail, withdrawal records, settlement and withdrawal screens. The balance
 * request runs once in initData and again on each pull-to-refresh, both through loadData.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.databinding.ActivityWalletBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

public class WalletActivity extends BaseActivity<MainViewModel, ActivityWalletBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected ActivityWalletBinding getViewBinding() {
        return ActivityWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("我的钱包");

        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.btConfirm;

        binding.balance.tvName.setText("余额明细");
        binding.withdraw.tvName.setText("提现记录");

        // Each amount is shown as the model value prefixed with ¥, so a balance of 12.5 shows as
        // ¥12.5.
        mViewModel.getBalanceLiveData().observe(this, resource -> resource.handler(new OnCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean data) {
                binding.tvTotal.setText("¥" + data.getTotal());
                binding.tvBalanceCount.setText("¥" + data.getBalance());
                binding.tvTodoCount.setText("¥" + data.getSettle());
            }
        }));

        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The balance block and the balance row both open the full detail list; the withdrawal row
        // opens it with "withdraw".
        binding.llBalance.setOnClickListener(v -> toBalanceDetail("all"));
        binding.llTodo.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(SettleActivity.class);
        });
        binding.balance.getRoot().setOnClickListener(v -> toBalanceDetail("all"));
        binding.withdraw.getRoot().setOnClickListener(v -> toBalanceDetail("withdraw"));
        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(WithdrawActivity.class);
        });
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    public void loadData() {
        mViewModel.getBalance();
    }

    /**
     * Holds the click gate for all three detail entry points, so the listeners that call it need
     * no check of their own.
     */
    public void toBalanceDetail(String type) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        BalanceDetailListActivity.skipTo(this, type);
    }

}
