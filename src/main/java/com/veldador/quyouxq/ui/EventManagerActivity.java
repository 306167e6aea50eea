/*
 * Lists events in pages, filtered by an event state chosen from tabs, and reflects changes made on
 * an event's detail screen back into the list. The starting state comes from the "state" extra,
 * defaulting to "all", and the matching tab is selected after a short delay; that selection also
 * triggers the first load. Each request adds the latest sticky LocationBean if one has arrived.
 * When the detail screen returns RESULT_OK, the tapped row is updated from the returned EventBean,
 * and the list is diffed into the adapter. The row is dropped when a specific state filter no
 * longer matches it.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;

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
import com.veldador.quyouxq.databinding.ActivityEventManagerBinding;
import com.veldador.quyouxq.utils.ClickUtils;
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

public class EventManagerActivity extends BaseActivity<MainViewModel, ActivityEventManagerBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    private LocationBean mLocationBean;
    private int mPageNo = 1;
    private int mPageSize = 10;
    private Gson mGson = new Gson();
    /**
     * Adapter position of the row last opened. The item click sets it and onActivityResult reads
     * it to find the row to update.
     */
    private int mCurrentEventPosition;
    private String mEventState;
    /**
     * Request code passed to the detail screen and checked in onActivityResult.
     */
    public static final int REQUEST_EVENT_DETAIL = 1;

    public static void skipTo(BaseFragment fragment, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.skipIntent(EventManagerActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("活动管理");
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        Bundle bundle = getIntent().getExtras();
        // The "all" fallback covers a null bundle; the getString default covers a bundle without
        // the key.
        mEventState = "all";
        if (bundle != null) {
            mEventState = bundle.getString("state", "all");
        }

        for (OptionBean option : mViewModel.getEventStateOptions()) {
            TabLayout.Tab tab = binding.tab.newTab();
            tab.setText(option.getName()).setTag(option.getId());
            binding.tab.addTab(tab);
        }
        // initData makes no loadData call, so the first page comes from this selection. Once the
        // tab listener is registered, selecting a tab reaches onTabSelected, or onTabReselected
        // for an already current tab, and both reload. requireNonNull throws if the index has no
        // tab.
        binding.tab.postDelayed(() -> Objects.requireNonNull(binding.tab.getTabAt(CommonUtils.getSelectIndex(mViewModel.getEventStateOptions(), mEventState))).select(), 100);

        mBinderAdapter = new BinderAdapter();
        // The diff callback is what setDiffNewData in onActivityResult uses to compare the old and
        // new lists.
        mBinderAdapter.addItemBinder(EventBean.class,new EventBinder(),new EventDiffCallback());
        binding.rv.setAdapter(mBinderAdapter);
        // The sticky observer also delivers a location posted before this screen existed. It only
        // stores the value, which loadData reads on later requests.
        LiveEventBus.get(LocationBean.class).observeSticky(this, locationBean -> mLocationBean = locationBean);
        mViewModel.getEventListLiveData().observe(this, listResource -> listResource.handler(new OnCallback<ListModel<EventBean>>() {
            @Override
            public void onSuccess(ListModel<EventBean> data) {
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                // The end of data is inferred as on the apply screen. For example, with 10 per
                // page, a total of 15 ends on page 2 because 15 < 20.
                if (data.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only for this screen's request code, a successful result and a non-null
        // intent.
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == RESULT_OK && data != null) {
            EventBean eventBean = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
            // The round trip through Gson builds new bean objects. The edits below then leave the
            // adapter's own items untouched, so the diff can compare old against new.
            List<EventBean> list = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()), new TypeToken<List<EventBean>>() {
            }.getType());
            // The row tapped before the detail screen opened receives the six fields returned from
            // it.
            EventBean item = list.get(mCurrentEventPosition);
            item.setApplied(eventBean.getApplied());
            item.setAppliedPeople(eventBean.getAppliedPeople());
            item.setEventState(eventBean.getEventState());
            item.setOrderState(eventBean.getOrderState());
            item.setCanApply(eventBean.getCanApply());
            item.setDistance(eventBean.getDistance());
            // Under the "all" tab the row always stays. Under a specific state, an event whose
            // state changed to something else is removed.
            if (!mEventState.equals("all") && !item.getEventState().equals(mEventState)) {
                list.remove(item);
            }
            // The diff callback turns the change into item updates or a removal instead of a full
            // rebind.
            mBinderAdapter.setDiffNewData(new ArrayList<>(list));
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mEventState = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Unlike the apply screen, tapping the current tab again also reloads page 1.
                mEventState = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            mCurrentEventPosition = position;
            // Starting for a result with REQUEST_EVENT_DETAIL is what brings the edited event back
            // to onActivityResult.
            EventDetailActivity.skipTo(EventManagerActivity.this, ((EventBean) adapter.getItem(position)).getId(), REQUEST_EVENT_DETAIL);
        });
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        // Refresh and load-more pass false, so they show no loading indicator from the view model;
        // tab changes pass true.
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        mPageNo++;
        loadData(false);
    }

    public void loadData(boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", mPageNo);
        params.put("pageSize", mPageSize);
        params.put("keyWord", "");
        // The keyword is always empty and the type is fixed to "event", so only the state, page
        // and location vary between requests.
        params.put("type", "event");
        params.put("eventState", mEventState);
        // Coordinates are sent only after a location has been received; before that the request
        // has none.
        if (mLocationBean != null) {
            params.put("latitude", mLocationBean.getLatitude());
            params.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(params, showLoading);
    }

    @Override
    protected ActivityEventManagerBinding getViewBinding() {
        return ActivityEventManagerBinding.inflate(getLayoutInflater());
    }
}
