/*
 * Shows a paged, filterable list of balance records of one kind, chosen by the "type" extra that
 * skipTo passes. initData uses that type to set the title, decide which filter rows to show and
 * pick their default values. It then connects the adapter to the view model's balance-detail
 * LiveData and requests the first page. Each filter pick, month pick or pull-to-refresh sets
 * mPageNo back to 1 and calls loadData, while load-more increments it. The observer reads that
 * shared mPageNo to decide whether to replace or append rows and when paging ends.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BalanceDetailBinder;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.BalanceDetailBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivityBalanceListBinding;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Date;
import java.util.List;

public class BalanceDetailListActivity extends BaseActivity<MainViewModel, ActivityBalanceListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    /**
     * all, royalty, withdraw or event
     */
    private String mType;
    /**
     * Selected month as "yyyy-MM"; the month picker splits it on "-" to preselect year and month,
     * so it must keep that shape.
     */
    private String mMonth;
    /**
     * One-based page index; besides going into the request, it tells the observer whether results
     * replace the list (page 1) or are appended.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Filter ids sent with every request; they stay empty unless the type's branch in initData
     * sets a default, so for "all" all three go out as empty strings.
     */
    private String mState = "";
    private String mLevel = "";
    private String mWay = "";

    /**
     * The type string should match one of the switch cases in initData; any other value matches no
     * case, so no title or filter default is set.
     */
    public static void skipTo(BaseActivity activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        activity.skipIntent(BalanceDetailListActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        Bundle bundle = getIntent().getExtras();
        mType = "all";
        if (bundle != null) {
            // Missing extras and a missing key both fall back to "all".
            mType = bundle.getString("type", "all");
        }
        // Defaults to the current month, e.g. a device date in March 2024 gives "2024-03".
        mMonth = TimeUtils.date2String(new Date(), "yyyy-MM");
        binding.month.tvName.setText(mMonth);
        // Each branch takes index 0 of the relevant option list as the initial filter, so those
        // lists must be non-empty; withdraw filters by state (list fetched with false) and way,
        // royalty by state and invite level, event by state only.
        switch (mType) {
            case "all":
                mTitleBar.setTitle("余额明细");
                break;
            case "withdraw":
                mTitleBar.setTitle("提现记录");
                binding.state.getRoot().setVisibility(View.VISIBLE);
                binding.type.getRoot().setVisibility(View.VISIBLE);
                mState = mViewModel.getBalanceStateOptions(false).get(0).getId();
                binding.state.tvName.setText(mViewModel.getBalanceStateOptions(false).get(0).getName());
                mWay = mViewModel.getBalanceWayOptions().get(0).getId();
                binding.type.tvName.setText(mViewModel.getBalanceWayOptions().get(0).getName());
                break;
            case "event":
                mTitleBar.setTitle("活动明细");
                binding.state.getRoot().setVisibility(View.VISIBLE);
                mState = mViewModel.getBalanceStateOptions(true).get(0).getId();
                binding.state.tvName.setText(mViewModel.getBalanceStateOptions(true).get(0).getName());
                break;
            case "royalty":
                mTitleBar.setTitle("佣金明细");
                binding.state.getRoot().setVisibility(View.VISIBLE);
                binding.type.getRoot().setVisibility(View.VISIBLE);
                mState = mViewModel.getBalanceStateOptions(true).get(0).getId();
                binding.state.tvName.setText(mViewModel.getBalanceStateOptions(true).get(0).getName());
                mLevel = mViewModel.getInviteLevelOptions().get(0).getId();
                binding.type.tvName.setText(mViewModel.getInviteLevelOptions().get(0).getName());
                break;
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(BalanceDetailBean.class, new BalanceDetailBinder());
        binding.rv.setAdapter(mBinderAdapter);
        mViewModel.getBalanceDetailLiveData().observe(this, listModelResource -> listModelResource.handler(new OnCallback<ListModel<BalanceDetailBean>>() {
            @Override
            public void onSuccess(ListModel<BalanceDetailBean> listModel) {
                for (BalanceDetailBean bean : listModel.getList()) {
                    bean.setLevelName(CommonUtils.getIdName(mViewModel.getInviteLevelOptions(), bean.getLevel()));
                    // Withdraw records look up their state name in the list fetched with false,
                    // all other records in the list fetched with true, matching the lists used in
                    // initData.
                    bean.setStateName(CommonUtils.getIdName(mViewModel.getBalanceStateOptions(!bean.getType().equals("withdraw")), bean.getState()));
                }
                if (mPageNo == 1)
                    mBinderAdapter.setList(listModel.getList());
                else
                    mBinderAdapter.addData(listModel.getList());
                // Paging stops once the total is below what the pages so far could hold: with size
                // 10 and total 25, page 2 gives 25 < 20, false, so more loads are allowed; page 3
                // gives 25 < 30 and loading ends.
                if (listModel.getTotal() < mPageSize * mPageNo) {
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
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.state.getRoot().setOnClickListener(v -> {
            OptionPicker optionPicker = new OptionPicker(this);
            // Uses the same state list as initData for this type, and preselects the current id
            // through getSelectIndex.
            List<OptionBean> options = mViewModel.getBalanceStateOptions(!mType.equals("withdraw"));
            optionPicker.setData(options);
            optionPicker.setDefaultPosition(CommonUtils.getSelectIndex(options, mState));
            optionPicker.setOnOptionPickedListener((position, item) -> {
                mState = options.get(position).getId();
                binding.state.tvName.setText(options.get(position).getName());
                // A new filter restarts at page 1 so its result replaces the list instead of being
                // appended to rows from the old filter.
                mPageNo = 1;
                loadData();
            });
            optionPicker.show();
        });
        // The second filter row means payment way for withdraw and invite level for every other
        // type; only the field for the current type is updated.
        binding.type.getRoot().setOnClickListener(v -> {
            OptionPicker optionPicker = new OptionPicker(this);
            List<OptionBean> options;
            if (mType.equals("withdraw")) {
                options = mViewModel.getBalanceWayOptions();
            } else {
                options = mViewModel.getInviteLevelOptions();
            }
            optionPicker.setData(options);
            optionPicker.setDefaultPosition(CommonUtils.getSelectIndex(options, mType.equals("withdraw") ? mWay : mLevel));
            optionPicker.setOnOptionPickedListener((position, item) -> {
                if (mType.equals("withdraw")) {
                    mWay = options.get(position).getId();
                    binding.type.tvName.setText(options.get(position).getName());
                } else {
                    mLevel = options.get(position).getId();
                    binding.type.tvName.setText(options.get(position).getName());
                }
                mPageNo = 1;
                loadData();
            });
            optionPicker.show();
        });
        binding.month.getRoot().setOnClickListener(v -> {
            DatePicker picker = new DatePicker(this);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            picker.setOnDatePickedListener((year, month, day) -> {
                // java.util.Date takes years since 1900 and a zero-based month, so picking 2024
                // and 3 builds Date(124, 2, ...) and formats to "2024-03".
                mMonth = TimeUtils.date2String(new Date(year - 1900, month - 1, day, 0, 0, 0), "yyyy-MM");
                binding.month.tvName.setText(mMonth);
                mPageNo = 1;
                loadData();
            });
            // year and month only
            wheelLayout.setDateMode(1);
            int year = Integer.parseInt(mMonth.split("-")[0]);
            int month = Integer.parseInt(mMonth.split("-")[1]);
            // Selectable range runs from January 2023 to today, with the month currently shown
            // preselected.
            wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.today(), DateEntity.target(year, month, 1));
            picker.show();
        });
    }

    @Override
    protected ActivityBalanceListBinding getViewBinding() {
        return ActivityBalanceListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before loading so the observer appends this page, and its end check uses the
        // new page count.
        mPageNo++;
        loadData();
    }

    public void loadData() {
        // All filters go out on every request; those not used by the type are still their initial
        // empty strings.
        mViewModel.getBalanceDetailList(mPageNo, mPageSize, mType, mMonth, mState, mLevel, mWay);
    }
}
