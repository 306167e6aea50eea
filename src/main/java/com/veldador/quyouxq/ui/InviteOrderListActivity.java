/*
 * Shows a paged list of the user's shared orders, filtered by an order type and a month. initData
 * sets the default filters, wires the adapter and registers an observer on the view model's order
 * LiveData. It then requests page 1. Refresh, load-more and both filter pickers only change
 * mPageNo or the filters and call loadData. The observer reads mPageNo to decide whether the page
 * replaces the list or is appended, and whether more pages exist. Opening an item starts the event
 * detail screen for a result, and the distance it returns is patched into the matching row.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.InviteOrderBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.InviteOrderBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.databinding.ActivityInviteOrderListBinding;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Date;
import java.util.List;

public class InviteOrderListActivity extends BaseActivity<MainViewModel, ActivityInviteOrderListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Request code passed to EventDetailActivity.skipTo and checked in onActivityResult, so only
     * that screen's result updates a row.
     */
    public static final int REQUEST_EVENT_DETAIL = 1;

    private BinderAdapter mBinderAdapter;

    /**
     * One-based page counter. It is reset to 1 on refresh or on a filter change and incremented on
     * load-more, and the observer compares against it when each response arrives.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private Gson mGson = new Gson();
    private LocationBean mLocationBean;
    private String mType;
    private String mMonth;
    /**
     * Adapter position captured on item click and used in onActivityResult to find the row to
     * update.
     */
    private int mCurrentEventPosition;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("分享订单");
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;

        // The first type option is the default filter, so the option list must not be empty here.
        mType = mViewModel.getInviteOrderTypeOptions().get(0).getId();
        binding.type.tvName.setText(mViewModel.getInviteOrderTypeOptions().get(0).getName());

        // Current month in yyyy-MM form, the same format the month picker parses back with
        // split("-").
        mMonth = TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM");
        binding.month.tvName.setText(mMonth);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(InviteOrderBean.class, new InviteOrderBinder());
        binding.rv.setAdapter(mBinderAdapter);

        // Sticky observation delivers the last location already posted. If none has been posted
        // yet, mLocationBean is still null on the first loadData.
        LiveEventBus.get(LocationBean.class).observeSticky(this, locationBean -> mLocationBean = locationBean);

        mViewModel.getInviteOrderLiveData().observe(this, listModelResource -> listModelResource.handler(new OnCallback<ListModel<InviteOrderBean>>() {
            @Override
            public void onSuccess(ListModel<InviteOrderBean> result) {
                // State and level ids are turned into display names from the view model's option
                // lists before the rows reach the adapter.
                for (InviteOrderBean inviteOrderBean : result.getList()) {
                    inviteOrderBean.setOrderStateName(CommonUtils.getIdName(mViewModel.getOrderStateOptions(), inviteOrderBean.getOrderState()));
                    inviteOrderBean.setLevelName(CommonUtils.getIdName(mViewModel.getInviteLevelOptions(), inviteOrderBean.getLevel()));
                }
                // Page 1 replaces the whole list, so a refresh or filter change never mixes with
                // older rows; later pages append.
                if (mPageNo == 1) {
                    mBinderAdapter.setList(result.getList());
                } else {
                    mBinderAdapter.addData(result.getList());
                }
                // Paging stops when total < pageSize × pageNo. With total 25, page 2 gives 20 < 25
                // false, so loading continues; page 3 gives 25 < 30, so it ends. With total
                // exactly 20, page 2 still completes, and an empty page 3 then ends.
                if (result.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));

        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == RESULT_OK && data != null) {

            EventBean result = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
            // Round-trips the adapter data through Gson to get new bean instances. The edited row
            // then differs from the adapter's current object, which lets setDiffNewData detect the
            // change.
            List orderList = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()), new TypeToken<List<InviteOrderBean>>() {
            }.getType());

            // Assumes the list order has not changed since the click, so mCurrentEventPosition
            // still indexes the opened order.
            InviteOrderBean orderBean = (InviteOrderBean) orderList.get(mCurrentEventPosition);
            orderBean.setDistance(result.getDistance());

            mBinderAdapter.setDiffNewData(orderList);
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentEventPosition = position;
            InviteOrderBean item = (InviteOrderBean) adapter.getItem(position);
            EventDetailActivity.skipTo(this, item.getId(), REQUEST_EVENT_DETAIL);
        });

        binding.type.getRoot().setOnClickListener(v -> {
            OptionPicker picker = new OptionPicker(this);
            picker.setData(mViewModel.getInviteOrderTypeOptions());
            picker.setDefaultPosition(CommonUtils.getSelectIndex(mViewModel.getInviteOrderTypeOptions(), mType));
            picker.setOnOptionPickedListener((position, item) -> {
                mType = mViewModel.getInviteOrderTypeOptions().get(position).getId();
                binding.type.tvName.setText(mViewModel.getInviteOrderTypeOptions().get(position).getName());
                mPageNo = 1;
                loadData();
            });
            picker.show();
        });

        binding.month.getRoot().setOnClickListener(v -> {
            DatePicker picker = new DatePicker(this);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            picker.setOnDatePickedListener((year, month, day) -> {
                // Builds a date from the picked values with the legacy Date constructor (year
                // offset 1900, zero-based month); picking 2024, 3 gives "2024-03".
                mMonth = TimeUtils.date2String(new Date(year - 1900, month - 1, day, 0, 0, 0), "yyyy-MM");
                binding.month.tvName.setText(mMonth);
                mPageNo = 1;
                loadData();
            });
            // year and month wheels only
            wheelLayout.setDateMode(1);
            // Splits the current filter to preselect it; "2024-03" yields year 2024 and month 3.
            int year = Integer.parseInt(mMonth.split("-")[0]);
            int month = Integer.parseInt(mMonth.split("-")[1]);
            // Selectable range runs from 2023-01-01 to today, with the current filter's first day
            // as the default.
            wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.today(), DateEntity.target(year, month, 1));
            picker.show();
        });
    }

    @Override
    protected ActivityInviteOrderListBinding getViewBinding() {
        return ActivityInviteOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        mPageNo++;
        loadData();
    }

    /**
     * Callers set mPageNo and the filters before calling. The first argument is always an empty
     * string here.
     */
    public void loadData() {
        mViewModel.getInviteOrderList("", mPageNo, mPageSize, mType, mMonth, mLocationBean);
    }
}
