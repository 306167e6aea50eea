/*
 * Shows how many people and orders came through the user's sharing and opens their detail lists.
 * On creation and on each pull to refresh, loadData() requests both lists from the view model. Two
 * observers show only each response's total count. The order request also carries the last
 * location delivered on the event bus, cached in mLocationBean. Both the summary rows and the list
 * items open the same two screens.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.InviteOrderBean;
import com.veldador.quyouxq.bean.InvitePersonBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.databinding.ActivityMyShareBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 我的分享
 */
public class MyShareActivity extends BaseActivity<MainViewModel, ActivityMyShareBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("我的分享");
        mSwipeRefreshLayout = binding.srl;
        // The swipe layout is also handed to the base class as mBottomView.
        mBottomView = binding.srl;

        // Both list items share one layout, so only their labels are set here.
        binding.invite.tvName.setText("我的分享");
        binding.order.tvName.setText("分享订单");

        //地址返回
        LiveEventBus.get(LocationBean.class).observeSticky(this, locationBean -> {
            // Sticky observation hands over the last posted location as well, and the cached value
            // goes into the order request.
            mLocationBean = locationBean;
        });

        //邀请的人返回
        mViewModel.getInvitePersonLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<InvitePersonBean>>() {
            @Override
            public void onSuccess(ListModel<InvitePersonBean> data) {
                // Only the total is shown; the list items of the response are not used here.
                binding.tvInviteCount.setText(String.valueOf(data.getTotal()));
            }
        }));

        //邀请的订单返回
        mViewModel.getInviteOrderLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<InviteOrderBean>>() {
            @Override
            public void onSuccess(ListModel<InviteOrderBean> data) {
                binding.tvOrderCount.setText(String.valueOf(data.getTotal()));
            }
        }));

        // If no location has arrived by this first load, mLocationBean is still null and is sent
        // as null.
        loadData();
    }

    @Override
    protected void setListener() {

        // Pull to refresh calls onRefresh(), which repeats both requests.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //点击邀请人
        binding.llInvite.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The summary row and the list item below both open the invited-people list.
            skipIntent(InvitePeopleListActivity.class);
        });

        //点击邀请订单
        binding.llOrder.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The summary row and the list item below both open the invite-order list.
            skipIntent(InviteOrderListActivity.class);
        });

        //列表条目
        binding.invite.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(InvitePeopleListActivity.class);
        });

        //列表条目
        binding.order.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(InviteOrderListActivity.class);
        });
    }

    @Override
    protected ActivityMyShareBinding getViewBinding() {
        return ActivityMyShareBinding.inflate(getLayoutInflater());
    }


    /**
     * 地址
     */
    private LocationBean mLocationBean;

    @Override
    public void onRefresh() {
        // Sends both requests again, using whichever location is cached by then.
        loadData();
    }

    public void loadData() {
        // Asks for page 1 with 10 items; only the total is displayed.
        mViewModel.getInvitePersonList("", "", 1, 10);
        // Uses the "all" filter with the cached location, which may be null.
        mViewModel.getInviteOrderList("", 1, 10, "all", "", mLocationBean);
    }
}
