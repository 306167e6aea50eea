/*
 * Shows a paged list of circle posts with pull-to-refresh and load-more, sending mPageNo and
 * mPageSize to the view model's getCircleList. Page 1 replaces the list through a diff, later
 * pages are appended, and the total decides when load-more ends. Like taps and detail-screen
 * results both record the tapped row in mCurrentCirclePosition, then rebuild the adapter data as
 * new objects through a Gson round trip, change that row and diff the new list in. A publish event
 * from LiveEventBus resets to page 1 and scrolls to the top once that page arrives.
 */
package com.veldador.quyouxq.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.CircleBinder;
import com.veldador.quyouxq.adapter.CircleDiffCallback;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.databinding.FragmentCircleBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment<MainViewModel, FragmentCircleBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private final static String TAG = "CircleFragment";
    private BinderAdapter mBinderAdapter;
    /**
     * One-based page; reset to 1 by refresh and publish events, and incremented by load-more.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Set before a like request or a detail launch; the like observer and onActivityResult later
     * read it to pick the row to change.
     */
    private int mCurrentCirclePosition;
    /**
     * Set by a publish event and cleared by the next list success after it scrolls to the top.
     */
    private boolean isScrollToTop = false;
    /**
     * Used for both item taps and comment taps, so onActivityResult handles both the same way.
     */
    public static final int REQUEST_CIRCLE_DETAIL = 1;

    @Override
    protected FragmentCircleBinding getViewBinding() {
        return FragmentCircleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar);
        mSwipeRefreshLayout = binding.srl;

        mBinderAdapter = new BinderAdapter();
        // The diff callback lets setDiffNewData update only the rows that changed.
        mBinderAdapter.addItemBinder(CircleBean.class, new CircleBinder(), new CircleDiffCallback());
        // Registers these child views so their taps reach the child click listener instead of the
        // item listener.
        mBinderAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name, R.id.iv_like, R.id.iv_comment);
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getCircleListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<CircleBean>>() {
            @Override
            public void onSuccess(@Nullable ListModel<CircleBean> data) {
                // Page 1 replaces the whole list through a diff; later pages are appended.
                if (mPageNo == 1) {
                    mBinderAdapter.setDiffNewData(new ArrayList<>(data.getList()));
                } else {
                    mBinderAdapter.addData(data.getList());
                }

                // With total 25 and size 10, page 2 gives 25 < 20 false, so load-more continues;
                // page 3 gives 25 < 30, so it ends. With total 30, page 3 gives 30 < 30 false, so
                // one more load returns page 4 and then ends.
                if (data.getTotal() < mPageSize * mPageNo) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }

                mBinderAdapter.setEmptyView(R.layout.empty_view);

                if (isScrollToTop) {
                    binding.rv.smoothScrollToPosition(0);
                    isScrollToTop = false;
                }
            }
        }));

        mViewModel.getLikeCircleLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                // The Gson round trip creates new CircleBean objects, so the toggle below does not
                // change the beans the adapter holds and the diff can see the change.
                Gson gson = new Gson();
                List<CircleBean> list = gson.fromJson(gson.toJson(mBinderAdapter.getData()), new TypeToken<List<CircleBean>>() {
                }.getType());
                CircleBean circle = list.get(mCurrentCirclePosition);
                // Flips the like locally and moves the count by one, e.g. "5" becomes "6" on a
                // like; likeNum must parse as an integer.
                circle.setIsLike(!circle.getIsLike());

                if (circle.getIsLike()) {
                    circle.setLikeNum(String.valueOf(Integer.parseInt(circle.getLikeNum()) + 1));
                } else {
                    circle.setLikeNum(String.valueOf(Integer.parseInt(circle.getLikeNum()) - 1));
                }

                list.set(mCurrentCirclePosition, circle);
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }));

        LiveEventBus.get("PublishCircleActivity").observe(this, event -> {
            isScrollToTop = true;
            mPageNo = 1;
            loadData();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returned bean replaces the tapped row; an OK result without a bean (a deletion or a
        // failed load) removes that row.
        if (requestCode == REQUEST_CIRCLE_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                CircleBean circleBean = (CircleBean) data.getSerializableExtra(CircleDetailActivity.RESULT_DATA);
                Gson gson = new Gson();
                List<CircleBean> list = gson.fromJson(gson.toJson(mBinderAdapter.getData()), new TypeToken<List<CircleBean>>() {
                }.getType());
                if (circleBean != null) {
                    list.set(mCurrentCirclePosition, circleBean);
                } else {
                    list.remove(mCurrentCirclePosition);
                }
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            // The position is stored before the launch so the result handler can find the row.
            mCurrentCirclePosition = position;
            CircleDetailActivity.skipTo(this, ((CircleBean) adapter.getItem(position)).getId(), REQUEST_CIRCLE_DETAIL);
        });

        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;

            CircleBean circleBean = (CircleBean) adapter.getItem(position);

            // The avatar and name open the profile directly; likes and comments first record the
            // position for their handlers.
            if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                PersonProfileActivity.skipTo(this, circleBean.getPersonId(), false);
            } else if (view.getId() == R.id.iv_like) {
                mCurrentCirclePosition = position;
                mViewModel.likeCircle(circleBean.getId());
            } else if (view.getId() == R.id.iv_comment) {
                mCurrentCirclePosition = position;
                CircleDetailActivity.skipTo(this, circleBean.getId(), REQUEST_CIRCLE_DETAIL);
            }
        });
    }

    @Override
    protected void loadData() {
        // The empty first argument is passed unchanged to getCircleList along with the current
        // page and size.
        mViewModel.getCircleList("", mPageNo, mPageSize);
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
}
