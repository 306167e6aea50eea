/*
 * Shows a paged list of ratings for one event, whose id comes from the "eventId" extra. initData
 * sets up the adapter, subscribes to the view model's rating list LiveData and starts the first
 * load. Refresh resets mPageNo to 1 and load-more increments it before calling loadData. The one
 * shared observer uses mPageNo to decide whether to replace or append the page that comes back.
 * Tapping an avatar or name opens that person's profile after a click throttle and a login check.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventRateBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.EventRateBean;
import com.veldador.quyouxq.databinding.ActivityEventRateListBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

/**
 * 活动评价列表页面
 */
public class EventRateListActivity extends BaseActivity<MainViewModel, ActivityEventRateListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    /**
     * 1-based page number. The list observer reads it when a response arrives, so it must be
     * updated before loadData sends the request.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private String mEventId;


    /**
     * Stores the id under "eventId", the key initData reads back.
     */
    public static void skipTo(BaseActivity activity, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        activity.skipIntent(EventRateListActivity.class, bundle);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        mTitleBar.setTitle("活动评价");
        setNavBarWhite();

        // With no extras at all, the page shows a toast and finishes, and return skips the adapter
        // and observer setup. If extras exist but lack the key, mEventId is null and is passed on
        // to the request as is.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mEventId = extras.getString("eventId");
        } else {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventRateBean.class, new EventRateBinder());
        // Only these child views deliver clicks to the child click listener registered in
        // setListener.
        mBinderAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name);
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getEventRateListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<EventRateBean>>() {
            @Override
            public void onSuccess(ListModel<EventRateBean> data) {
                // Page 1, on first load or refresh, replaces the whole list; later pages are
                // appended.
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                // Ends paging once the server total is below what the pages so far could hold.
                // With total 25 and size 10, page 2 gives 25 < 20, which is false, so loading
                // continues; page 3 gives 25 < 30, so paging ends. With total exactly 20, page 3
                // is requested and returns nothing before paging ends.
                if (data.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty layout is attached here, on each successful response, not during
                // setup.
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));

        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Throttles repeated taps; a failed login check ends the handler before any
            // navigation.
            if (ClickUtils.isClickAllowed()) {
                if (!checkLogin()) {
                    return;
                }
                EventRateBean eventRateBean = (EventRateBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                    PersonProfileActivity.skipTo(this, eventRateBean.getPersonId(), false);
                }
            }
        });
    }

    @Override
    protected ActivityEventRateListBinding getViewBinding() {
        return ActivityEventRateListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Shows the spinner and restarts from page 1, so the observer replaces the list instead of
        // appending.
        mSwipeRefreshLayout.setRefreshing(true);
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Pre-increments so the request asks for the next page and the observer appends it.
        ++mPageNo;
        loadData();
    }

    public void loadData() {
        mViewModel.getEventRateList(mEventId, mPageNo, mPageSize);
    }
}
