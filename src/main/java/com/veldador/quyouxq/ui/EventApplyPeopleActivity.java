/*
 * Shows the paged list of people who applied to one event, whose id arrives in the launch extras.
 * The showCall extra sets the mode. When it is on, a tab bar of order states appears, the query
 * starts with state "all", every row is flagged to show a call button, and tapping a row opens its
 * order. When it is off, the state is fixed to "apply" and tapping opens the person's profile.
 * Refresh, load-more and tab selection change the shared page and state fields before calling
 * loadData, and the list observer reads the same page number to choose between replacing and
 * appending rows.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventApplyBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.EventApplyBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivityEventApplyPeopleBinding;
import com.veldador.quyouxq.utils.CallPhoneUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class EventApplyPeopleActivity extends BaseActivity<MainViewModel, ActivityEventApplyPeopleBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    private String mEventId;
    private boolean mShowCall = false;
    /**
     * Page index starting at 1. Refresh and tab changes reset it, load-more increments it, and the
     * observer compares it with 1 to replace or append.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private String mOrderState = "";

    /**
     * Stores the two values under the keys that initData reads back; a missing showCall is read
     * there as false.
     */
    public static void skipTo(BaseActivity activity, String eventId, boolean showCall) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putBoolean("showCall", showCall);
        activity.skipIntent(EventApplyPeopleActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        mTitleBar.setTitle("报名人员");
        setNavBarWhite();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEventId = bundle.getString("eventId");
            mShowCall = bundle.getBoolean("showCall", false);
        }

        // No request can be built without an event id, so the screen closes, and the return keeps
        // the adapter setup and the first load from running.
        if (TextUtils.isEmpty(mEventId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        // With calls shown, the list starts unfiltered and the tabs can narrow it. Otherwise only
        // "apply" is ever queried and the tab bar stays hidden.
        mOrderState = mShowCall ? "all" : "apply";
        binding.tab.setVisibility(mShowCall ? View.VISIBLE : View.GONE);
        if (mShowCall) {
            for (OptionBean option : mViewModel.getOrderStateOptions()) {
                TabLayout.Tab tab = binding.tab.newTab();
                // The option id stored as the tag is cast back to String in onTabSelected and
                // becomes mOrderState.
                tab.setText(option.getName()).setTag(option.getId());
                binding.tab.addTab(tab);
            }
            // Picks the tab matching the starting state after a 100 ms post. If that tab was not
            // already current, this reaches onTabSelected, which reloads from page 1.
            // requireNonNull throws when the computed index has no tab.
            binding.tab.postDelayed(() -> Objects.requireNonNull(binding.tab.getTabAt(CommonUtils.getSelectIndex(mViewModel.getOrderStateOptions(), mOrderState))).select(), 100);
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventApplyBean.class, new EventApplyBinder());
        // Taps on iv_call are routed to the child-click listener rather than to the row click.
        mBinderAdapter.addChildClickViewIds(R.id.iv_call);
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getEventApplyListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<EventApplyBean>>() {
            @Override
            public void onSuccess(ListModel<EventApplyBean> data) {
                // The mode is copied onto each bean before it enters the adapter, so the row click
                // handler can branch on it per item.
                for (EventApplyBean bean : data.getList()) {
                    bean.setShowCall(mShowCall);
                }
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                // The end of data is inferred when the total is below the rows requested so far.
                // With a page size of 10, a total of 25 ends on page 3 because 25 < 30. A total of
                // 20 on page 2 gives 20 < 20, which is false, so one more load is allowed and
                // returns nothing.
                if (data.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));

        // Requests page 1 with the starting state; the tab selection posted above may request it
        // again.
        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mOrderState = (String) tab.getTag();
                mPageNo = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click is ignored when isClickAllowed reports false.
            if (!ClickUtils.isClickAllowed()) return;
            // Row taps must also pass checkLogin; the call button below has no such check.
            if (!checkLogin()) return;
            EventApplyBean item = (EventApplyBean) mBinderAdapter.getItem(position);
            // The per-row flag set in the observer decides the target: the order when calls are
            // shown, the applicant's profile otherwise.
            if (item.isShowCall()) {
                OrderDetailActivity.skipTo(EventApplyPeopleActivity.this, item.getOrderNo());
            } else {
                PersonProfileActivity.skipTo(EventApplyPeopleActivity.this, item.getPersonId(), false);
            }
        });
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (view.getId() == R.id.iv_call) {
                EventApplyBean item = (EventApplyBean) mBinderAdapter.getItem(position);
                CallPhoneUtils.call(getContext(), item.getPhone());
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on explicitly before page 1 is requested again.
        mSwipeRefreshLayout.setRefreshing(true);
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the observer sees a value above 1 and appends.
        mPageNo++;
        loadData();
    }

    public void loadData() {
        mViewModel.getEventApplyList(mEventId, mOrderState, mPageNo, mPageSize);
    }

    @Override
    protected ActivityEventApplyPeopleBinding getViewBinding() {
        return ActivityEventApplyPeopleBinding.inflate(getLayoutInflater());
    }
}
