/*
 * Shows the paged list of event notices and marks them read. Tapping an unread notice sends a read
 * request for its id and remembers its row, while the title bar's right button sends one with an
 * empty id and position -1. The read observer then either flips that row's flag and redraws it, or
 * reloads from page 1. Either way it posts "notice_refresh" on LiveEventBus. Tapping a notice also
 * opens the event detail for "publish" or the order for "apply".
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventNoticeBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.EventNoticeBean;
import com.veldador.quyouxq.databinding.ActivityEventNoticeBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class EventNoticeActivity extends BaseActivity<MainViewModel, ActivityEventNoticeBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Row that a pending read response should update, or -1 after a mark-all request. The click
     * handler and the title bar write it, and the read observer reads it.
     */
    private int mCurrentNoticePosition;

    /**
     * Starts the screen from a Fragment with no extras; nothing in initData reads any.
     */
    public static void skipTo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), EventNoticeActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("活动提醒");
        mSwipeRefreshLayout = binding.srl;
        setNavBarWhite();

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventNoticeBean.class, new EventNoticeBinder());
        binding.rv.setAdapter(mBinderAdapter);
        mViewModel.getEventNoticeListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<EventNoticeBean>>() {
            @Override
            public void onSuccess(ListModel<EventNoticeBean> data) {
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                if (data.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));

        // The raw callback ignores the response body and uses only mCurrentNoticePosition to
        // decide what to update.
        mViewModel.getReadNoticeLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // -1 means "mark all as read": reload the whole list
                if (mCurrentNoticePosition != -1) {
                    ((EventNoticeBean) mBinderAdapter.getData().get(mCurrentNoticePosition)).setIsRead(true);
                    mBinderAdapter.notifyItemChanged(mCurrentNoticePosition);
                } else {
                    mPageNo = 1;
                    loadData();
                }
                // Posted after both branches, so listeners hear about single and bulk reads alike.
                LiveEventBus.get("notice_refresh").post("refresh");
            }
        }));

        loadData();
    }

    @Override
    protected void setListener() {
        // This listener handles the left button as well, so it must call finish itself.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                mCurrentNoticePosition = -1;
                // An empty id paired with -1 makes the observer reload the list instead of
                // touching one row.
                mViewModel.readNotice("event", "");
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            EventNoticeBean item = (EventNoticeBean) adapter.getItem(position);
            // Only unread notices send a read request, and only they name the row that its answer
            // marks. Navigation below happens without waiting for it.
            if (!item.getIsRead()) {
                mCurrentNoticePosition = position;
                mViewModel.readNotice("event", item.getId());
            }
            // Types other than "publish" and "apply" open nothing; the tap then only marks the
            // notice read.
            switch (item.getType()) {
                case "publish":
                    EventDetailActivity.skipTo(EventNoticeActivity.this, item.getEventId());
                    break;
                case "apply":
                    OrderDetailActivity.skipTo(EventNoticeActivity.this, item.getOrderNo());
                    break;
            }
        });
    }

    @Override
    protected ActivityEventNoticeBinding getViewBinding() {
        return ActivityEventNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Unlike the apply screen, refresh does not switch the spinner on itself before reloading.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The observer sees a page above 1 and appends the next notices.
        mPageNo++;
        loadData();
    }

    public void loadData() {
        mViewModel.getEventNoticeList(mPageNo, mPageSize);
    }
}
