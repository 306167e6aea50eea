/*
 * Shows a paged list of people found around the device location and opens a profile when one is
 * tapped. A LocationBean posted on LiveEventBus sets the search point and asks MainViewModel for
 * page 1. Pull-to-refresh repeats page 1 at the stored point, and load-more asks for the next
 * page. Every response reaches one observer, which uses mPageNo to decide between replacing and
 * appending the list.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.SearchFriendBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.bean.SearchFriendBean;
import com.veldador.quyouxq.databinding.ActivitySearchFriendBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SearchFriendActivity extends BaseActivity<MainViewModel, ActivitySearchFriendBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    /**
     * 1-based number of the last requested page; the result observer reads it, so it must be set
     * before each searchFriend call.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private LocationBean mLocationBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        binding.titleBar.setTitle("找搭子");
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(SearchFriendBean.class, new SearchFriendBinder());
        binding.rl.setAdapter(mBinderAdapter);
        mViewModel.getSearchFriendLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ListModel<SearchFriendBean>>() {
                @Override
                public void onSuccess(ListModel<SearchFriendBean> data) {
                    // Page 1 replaces the whole list, so a refresh or a new location drops earlier
                    // pages; later pages append.
                    if (mPageNo == 1) {
                        mBinderAdapter.setList(data.getList());
                    } else {
                        mBinderAdapter.addData(data.getList());
                    }
                    // Loading ends once the total is smaller than the pages asked so far can hold:
                    // with total 25 and size 10, page 2 gives 25 < 20 false and stays open, while
                    // page 3 gives 25 < 30 and ends.
                    if (data.getTotal() < (mPageSize * mPageNo)) {
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // The empty layout is set only inside the success callback, so it cannot
                    // appear before a response has arrived.
                    mBinderAdapter.setEmptyView(R.layout.empty_view);
                }
            });
        });
        // Each location event cancels the loading shown in initData, stores the location and
        // searches from page 1.
        LiveEventBus.get(LocationBean.class).observe(this, locationBean -> {
            cancelLoading();
            mLocationBean = locationBean;
            mPageNo = 1;
            mViewModel.searchFriend(mPageNo, mPageSize, mLocationBean.getLatitude(), mLocationBean.getLongitude());
        });
        requestLoc();
        showLoading("");
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Both listeners use mBinderAdapter and mSwipeRefreshLayout, which initData creates and
        // assigns, so this must run after it.
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The cast holds because SearchFriendBean is the only type bound to the adapter and
            // the only type the observer adds.
            SearchFriendBean item = (SearchFriendBean) adapter.getItem(position);
            PersonProfileActivity.skipTo(SearchFriendActivity.this, item.getPersonId(), false);
        });
    }

    @Override
    protected ActivitySearchFriendBinding getViewBinding() {
        return ActivitySearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Until the first location arrives there is nothing to search around; that fix searches.
        if (mLocationBean == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        mPageNo = 1;
        mViewModel.searchFriend(mPageNo, mPageSize, mLocationBean.getLatitude(), mLocationBean.getLongitude());
    }

    @Override
    public void onLoadMore() {
        // Without a location the page number is left unchanged, so no page is skipped once a
        // location arrives.
        if (mLocationBean == null) return;
        mPageNo++;
        mViewModel.searchFriend(mPageNo, mPageSize, mLocationBean.getLatitude(), mLocationBean.getLongitude());
    }
}
