/*
 * Shows two pending amounts, one for events and one for commission, loaded from
 * MainViewModel.getBalance when the screen opens and again on each pull-to-refresh. Four click
 * targets open BalanceDetailListActivity. Each pair of targets passes the same key, "event" or
 * "royalty", so either area of a section leads to the same list.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.databinding.ActivitySettleBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

public class SettleActivity extends BaseActivity<MainViewModel, ActivitySettleBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("待结算");
        // setListener registers the refresh listener on mSwipeRefreshLayout, so it depends on this
        // assignment.
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        binding.event.tvName.setText("活动明细");
        binding.royalty.tvName.setText("佣金明细");
        mViewModel.getBalanceLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<BalanceBean>() {
                @Override
                public void onSuccess(BalanceBean data) {
                    // Each amount is shown as returned with only a yuan sign in front; no rounding
                    // or formatting is applied.
                    binding.tvEventCount.setText("¥" + data.getEventSettle());
                    binding.tvRoyaltyCount.setText("¥" + data.getRoyaltySettle());
                }
            });
        });
        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The summary block and the labelled row for events both pass "event"; the royalty pair
        // below does the same with "royalty".
        binding.llEvent.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            BalanceDetailListActivity.skipTo(this, "event");
        });
        binding.llRoyalty.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            BalanceDetailListActivity.skipTo(this, "royalty");
        });
        binding.event.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            BalanceDetailListActivity.skipTo(this, "event");
        });
        binding.royalty.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            BalanceDetailListActivity.skipTo(this, "royalty");
        });
    }

    @Override
    protected ActivitySettleBinding getViewBinding() {
        return ActivitySettleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * The first load and every refresh both go through here, so a change to what is fetched
     * applies to both.
     */
    public void loadData() {
        mViewModel.getBalance();
    }
}
