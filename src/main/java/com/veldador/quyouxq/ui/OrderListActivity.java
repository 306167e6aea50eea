/*
 * Lists the user's orders as event cards, paged and filtered by an order-state tab. initData adds
 * one tab per order-state option, tagged with its id, and after 100 ms selects the tab matching
 * the "state" extra (default "all"); the tab listener then sets mOrderState, resets paging and
 * loads. mPageNo is shared by refresh, load-more and the tab listener, and the list observer uses
 * it to choose between replacing and appending. Returning from an event detail opened with
 * REQUEST_EVENT_DETAIL patches the tapped card in place and drops it if it no longer matches the
 * filter.
 */
package com.veldador.quyouxq.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventBinder;
import com.veldador.quyouxq.adapter.EventDiffCallback;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivityOrderListBinding;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderListActivity extends BaseActivity<MainViewModel, ActivityOrderListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    private String mOrderState;
    private BinderAdapter mBinderAdapter;
    /**
     * Pages start at 1; mPageSize is sent as pageSize and used to tell when the last page has
     * arrived.
     */
    private int mPageNo = 1, mPageSize = 10;
    private LocationBean mLocationBean;
    private Gson mGson = new Gson();
    /**
     * Adapter position of the last tapped card, read back in onActivityResult.
     */
    private int mCurrentEventPosition;
    public static final int REQUEST_EVENT_DETAIL = 1;

    public static void skipTo(BaseFragment fragment, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.skipIntent(OrderListActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("我的订单");
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        //获取跳转intent传入的参数
        Bundle bundle = getIntent().getExtras();
        mOrderState = "all";
        if (bundle != null) {
            // Falls back to "all" when the extra is absent.
            mOrderState = bundle.getString("state", "all");
        }
        // 配置选项卡
        for (OptionBean stateOption : mViewModel.getOrderStateOptions()) {
            binding.tab.addTab(binding.tab.newTab().setText(stateOption.getName()).setTag(stateOption.getId()));
        }
        // Throws if getSelectIndex returns an index with no tab. initData itself never loads; the
        // first load comes from this select(), through onTabReselected when the target tab is
        // already the selected one.
        binding.tab.postDelayed(() -> Objects.requireNonNull(binding.tab.getTabAt(CommonUtils.getSelectIndex(mViewModel.getOrderStateOptions(), mOrderState))).select(), 100L);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventBean.class, new EventBinder(), new EventDiffCallback());
        binding.rv.setAdapter(mBinderAdapter);
        //位置信息
        LiveEventBus.get(LocationBean.class).observeSticky(this, new Observer<LocationBean>() {
            @Override
            public void onChanged(LocationBean locationBean) {
                mLocationBean = locationBean;
            }
        });

        //监听数据
        mViewModel.getEventListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<EventBean>>() {
            @Override
            public void onSuccess(ListModel<EventBean> data) {
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                // Stops paging once the total is below what the loaded pages could hold. Example:
                // total 23, size 10: page 2 gives 23 < 20, false, so more loads; page 3 gives 23 <
                // 30, so loading ends.
                if (data.getTotal() < mPageSize * mPageNo) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Set after a response, so the empty view is not shown before data arrives.
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            EventBean resultData = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
            // The Gson round trip builds a copy of the list, so the fields set below change copies
            // while the adapter keeps its old items for the diff to compare.
            List<EventBean> eventBeans = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()), new TypeToken<List<EventBean>>() {
            }.getType());
            EventBean event = eventBeans.get(mCurrentEventPosition);
            event.setApplied(resultData.getApplied());
            event.setAppliedPeople(resultData.getAppliedPeople());
            event.setEventState(resultData.getEventState());
            event.setOrderState(resultData.getOrderState());
            event.setCanApply(resultData.getCanApply());
            event.setDistance(resultData.getDistance());
            // Example: with filter "toPay" and the order now "toJoin", the card is removed; with
            // "all" it always stays.
            if (!mOrderState.equals("all") && !event.getOrderState().equals(mOrderState)){
                eventBeans.remove(event);
            }
            mBinderAdapter.setDiffNewData(new ArrayList<>(eventBeans));
        }

    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderState = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Same as selection, so tapping the current tab also reloads from page 1.
                mOrderState = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentEventPosition = position;
            EventBean item = (EventBean) adapter.getItem(position);
            EventDetailActivity.skipTo(this, item.getId(), REQUEST_EVENT_DETAIL);
        });
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        // Refresh and load-more pass false and tab changes pass true; the flag is handed to
        // getEventList unchanged.
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        mPageNo++;
        loadData(false);
    }

    public void loadData(boolean isShow) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        map.put("keyWord", "");
        // Always asks for "order" type with an empty keyword; coordinates are added only once a
        // location has arrived.
        map.put("type", "order");
        map.put("orderState", mOrderState);
        if (mLocationBean != null) {
            map.put("latitude", mLocationBean.getLatitude());
            map.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(map, isShow);
    }

    @Override
    protected ActivityOrderListBinding getViewBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }
}
