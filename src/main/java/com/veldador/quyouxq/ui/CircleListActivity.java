/*
 * Shows a paged list of one person's circle posts, where the person id comes in through the launch
 * bundle and the list is fed by MainViewModel's circle-list LiveData. Refresh and load-more only
 * change mPageNo and call loadData; the observer then replaces the list on page 1 or appends for
 * later pages. mCurrentCirclePosition is shared state: every tap handler records the tapped row
 * before starting a like request or opening CircleDetailActivity, and the like observer and
 * onActivityResult later edit that row. Edits are made on a Gson-built copy of the adapter data
 * and handed back through setDiffNewData.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.CircleBinder;
import com.veldador.quyouxq.adapter.CircleDiffCallback;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.databinding.ActivityCircleListBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class CircleListActivity extends BaseActivity<MainViewModel, ActivityCircleListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public static final int REQUEST_CIRCLE_DETAIL = 1;
    private String mPersonId;
    private BinderAdapter mBinderAdapter;
    /**
     * Row index of the last circle that was liked or opened; read later by the like observer and
     * onActivityResult, so it must be set before either request starts.
     */
    private int mCurrentCirclePosition;
    private int mPageNo = 1;
    private int mPageSize = 10;

    /**
     * Both launchers store the person id under "id", the key initData reads back.
     */
    public static void skipTo(BaseFragment fragment, String personId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        fragment.skipIntent(CircleListActivity.class, bundle);
    }

    public static void skipTo(BaseActivity activity, String personId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        activity.skipIntentForResult(CircleListActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.srl;
        mSwipeRefreshLayout = binding.srl;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPersonId = bundle.getString("id");
        }
        // A missing bundle or empty id closes the screen and returns before the adapter is built
        // or any data is requested.
        if (TextUtils.isEmpty(mPersonId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CircleBean.class, new CircleBinder(), new CircleDiffCallback());
        // Only these child views are reported to the item-child click listener set in setListener.
        mBinderAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name, R.id.iv_like, R.id.iv_comment);
        binding.rv.setAdapter(mBinderAdapter);
        mViewModel.getCircleListLiveData().observe(this, listResource ->
                listResource.handler(new OnCallback<ListModel<CircleBean>>() {
                    @Override
                    public void onSuccess(ListModel<CircleBean> circleBeanListModel) {
                        // Page 1 means a first load or a refresh, so the old rows are replaced
                        // rather than extended.
                        if (mPageNo == 1) {
                            mBinderAdapter.setDiffNewData(new ArrayList<>(circleBeanListModel.getList()));
                        } else {
                            mBinderAdapter.addData(circleBeanListModel.getList());
                        }
                        // With page size 10 and a total of 23, page 3 gives 23 < 30, so paging
                        // ends; page 2 gives 23 < 20 false, so more may load. When the total is
                        // exactly 20, page 2 gives 20 < 20 false and one more page is asked for.
                        if (circleBeanListModel.getTotal() < mPageSize * mPageNo) {
                            //数据全部加载完毕
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            //成功获取更多数据
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mBinderAdapter.setEmptyView(R.layout.empty_view);
                    }
                }));
        mViewModel.getLikeCircleLiveData().observe(this, voidResource -> voidResource.handler(new OnCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Gson gson = new Gson();
                // Serializing to JSON and parsing back builds new CircleBean objects, so the item
                // held by the adapter is not changed before setDiffNewData compares old and new
                // lists.
                List<CircleBean> list = gson.fromJson(gson.toJson(mBinderAdapter.getData()), new TypeToken<List<CircleBean>>() {
                }.getType());
                CircleBean circle = list.get(mCurrentCirclePosition);
                // The like state is flipped locally on success rather than reloaded, and the count
                // is moved to match the new state.
                circle.setIsLike(!circle.getIsLike());
                if (circle.getIsLike()) {
                    // likeNum is held as a string and must parse as an integer, or Integer.parseInt
                    // throws; for example "5" becomes "6" on like and "4" on unlike.
                    circle.setLikeNum(String.valueOf(Integer.parseInt(circle.getLikeNum()) + 1));
                } else {
                    circle.setLikeNum(String.valueOf(Integer.parseInt(circle.getLikeNum()) - 1));
                }
                list.set(mCurrentCirclePosition, circle);
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }));
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CIRCLE_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                CircleBean circleBean = (CircleBean) data.getSerializableExtra(CircleDetailActivity.RESULT_DATA);
                Gson gson = new Gson();
                // Same JSON round trip as the like observer, giving the diff a fresh list to
                // compare against the adapter's current items.
                List<CircleBean> list = gson.fromJson(gson.toJson(mBinderAdapter.getData()), new TypeToken<List<CircleBean>>() {
                }.getType());
                if (circleBean != null) {
                    list.set(mCurrentCirclePosition, circleBean);
                } else {
                    // No result bean means the circle was deleted
                    list.remove(mCurrentCirclePosition);
                    // Tells whoever started this screen for a result that the list changed, and
                    // posts on the "PublishCircleActivity" event key so other observers of that
                    // key can react.
                    setResult(RESULT_OK, new Intent());
                    LiveEventBus.get("PublishCircleActivity").post("PublishCircleActivity");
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
            // Continues only when ClickUtils.isClickAllowed() returns true; other taps are dropped.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            mCurrentCirclePosition = position;
            // The id of the tapped circle is passed on; the detail screen's result is handled in
            // onActivityResult under REQUEST_CIRCLE_DETAIL.
            CircleBean item = (CircleBean) adapter.getItem(position);
            CircleDetailActivity.skipTo(CircleListActivity.this, item.getId(), REQUEST_CIRCLE_DETAIL);
        });
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Child taps need a logged-in user; row taps above do not.
            if (!checkLogin()) {
                return;
            }
            CircleBean circleBean = (CircleBean) adapter.getItem(position);
            // Taps on the avatar or name pass both checks but trigger nothing here.
            if (view.getId() != R.id.iv_avatar && view.getId() != R.id.tv_name) {
                if (view.getId() == R.id.iv_like) {
                    mCurrentCirclePosition = position;
                    mViewModel.likeCircle(circleBean.getId());
                } else if (view.getId() == R.id.iv_comment) {
                    mCurrentCirclePosition = position;
                    CircleDetailActivity.skipTo(CircleListActivity.this, circleBean.getId(), REQUEST_CIRCLE_DETAIL);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ActivityCircleListBinding getViewBinding() {
        return ActivityCircleListBinding.inflate(getLayoutInflater());
    }

    public void loadData() {
        mViewModel.getCircleList(mPersonId, mPageNo, mPageSize);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the observer replace the list instead of appending.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so the observer sees the new page when it
        // decides between addData and the end-of-list check.
        mPageNo++;
        loadData();
    }
}
