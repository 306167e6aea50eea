/*
 * Shows a paged event list that is either recommendations tied to one event or the user's
 * collected events, with the mode set by whether an eventId extra was passed in. initData picks
 * the mode, wires the adapter and observers, then requests page 1. Refresh and load-more change
 * mPageNo and call loadData. The shared list observer reads mPageNo to decide whether to replace
 * or append. When the detail screen returns, onActivityResult patches the tapped row, using the
 * position saved on click.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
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
import com.veldador.quyouxq.databinding.ActivityRecommendEventBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class RecommendOrCollectEventActivity extends BaseActivity<MainViewModel, ActivityRecommendEventBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based page index. Both the request and the list observer read it, so it must be changed
     * before loadData is called.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private BinderAdapter mBinderAdapter;
    private Gson mGson = new Gson();
    private LocationBean mLocationBean;
    /**
     * Request code passed to the detail screen; onActivityResult patches rows only for this code.
     */
    public static final int REQUEST_EVENT_DETAIL = 1;
    /**
     * Adapter position of the last tapped row, read back in onActivityResult to find the row to
     * update.
     */
    private int mCurrentEventPosition;
    private String mEventId;
    /**
     * True when an eventId was supplied. It selects the title, the request type and whether
     * non-published events are dropped after returning from details.
     */
    private boolean isRecommend;

    /**
     * Both overloads store the id under the "eventId" key that initData reads; an empty or null id
     * opens the collected-events mode.
     */
    public static void skipTo(BaseActivity activity, String eventId){
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        activity.skipIntent(RecommendOrCollectEventActivity.class, bundle);
    }

    public static void skipTo(BaseFragment fragment, String eventId){
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        fragment.skipIntent(RecommendOrCollectEventActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.srl;
        mSwipeRefreshLayout = binding.srl;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEventId = bundle.getString("eventId", "");
        }
        // A missing bundle leaves mEventId null, which TextUtils.isEmpty treats like an empty
        // string, so both cases give collect mode.
        isRecommend = !TextUtils.isEmpty(mEventId);
        mTitleBar.setTitle(isRecommend ? "活动推荐" : "活动收藏");

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventBean.class, new EventBinder(), new EventDiffCallback());
        binding.rv.setAdapter(mBinderAdapter);

        // The sticky observer also receives a location posted before this screen opened; updates
        // only store it and do not trigger a reload.
        LiveEventBus.get(LocationBean.class)
                .observeSticky(this, locationBean -> mLocationBean = locationBean);
        mViewModel.getEventListLiveData().observe(this,
                resource -> resource.handler(new OnCallback<ListModel<EventBean>>() {
                    @Override
                    public void onSuccess(ListModel<EventBean> data) {
                        if (mPageNo == 1) {
                            mBinderAdapter.setList(data.getList());
                        } else {
                            mBinderAdapter.addData(data.getList());
                        }
                        // The end of the list is found by comparing the server total with the rows
                        // requested so far. A total of 23 on page 3 gives 23 < 30, so load-more
                        // stops; on page 2, 23 < 20 is false and paging continues.
                        if (data.getTotal() < mPageSize * mPageNo) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mBinderAdapter.setEmptyView(R.layout.empty_view);
                    }

                })
        );
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                EventBean eventBean = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
                // Round-tripping through Gson builds new EventBean objects, so the edits below
                // leave the adapter's current items untouched and setDiffNewData can compare old
                // and new states.
                List<EventBean> list = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()),
                        new TypeToken<List<EventBean>>() {
                        }.getType());
                // Relies on mCurrentEventPosition still matching the adapter order from when the
                // row was tapped.
                EventBean bean = list.get(mCurrentEventPosition);
                bean.setApplied(eventBean.getApplied());
                bean.setAppliedPeople(eventBean.getAppliedPeople());
                bean.setEventState(eventBean.getEventState());
                bean.setOrderState(eventBean.getOrderState());
                bean.setCanApply(eventBean.getCanApply());
                bean.setDistance(eventBean.getDistance());
                // In recommend mode, an event whose state is no longer "publish" is removed
                // instead of updated.
                if(isRecommend && !bean.getEventState().equals("publish")){
                    list.remove(bean);
                }
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }
    }

    @Override
    protected void setListener() {
        //下拉刷新,加载更多
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The handler continues only when ClickUtils.isClickAllowed() returns true.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            mCurrentEventPosition = position;
            EventBean eventBean = (EventBean) adapter.getItem(position);
            EventDetailActivity.skipTo(this, eventBean.getId(), REQUEST_EVENT_DETAIL);
        });
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the observer replace the list rather than append to it.
        mSwipeRefreshLayout.setRefreshing(true);
        mPageNo = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the response is appended as page mPageNo.
        mPageNo++;
        loadData(false);
    }

    public void loadData(boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        map.put("keyWord", "");
        // One endpoint serves both modes; type and eventId select either recommendations for
        // mEventId or the collected list.
        map.put("type", isRecommend ? "eventRecommend" : "collect");
        map.put("eventId", isRecommend ? mEventId : "");
        // Coordinates are sent only once a location has been received.
        if (mLocationBean != null) {
            map.put("latitude", mLocationBean.getLatitude());
            map.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(map, isShowLoading);
    }

    @Override
    protected ActivityRecommendEventBinding getViewBinding() {
        return ActivityRecommendEventBinding.inflate(getLayoutInflater());
    }
}
