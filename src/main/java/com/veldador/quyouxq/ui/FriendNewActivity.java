/*
 * Lists new-friend notices page by page, lets the user follow or unfollow each notice's person,
 * and opens that person's profile when a row is tapped. Each loadData call requests a page and
 * also calls readNotice for "friend". A successful read posts "notice_refresh" on LiveEventBus.
 * The follow buttons store the row position in mCurrentNoticePosition before calling follow. The
 * follow observer then reads that position to flip isFollow on a copied list and diffs the copy
 * into the adapter.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.FriendNewBinder;
import com.veldador.quyouxq.adapter.FriendNewDiffCallback;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.FriendNewBean;
import com.veldador.quyouxq.databinding.ActivityFriendNewBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class FriendNewActivity extends BaseActivity<MainViewModel, ActivityFriendNewBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private BinderAdapter mBinderAdapter;
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Row whose follow request is in flight; it is written just before follow and read in the
     * follow observer. Because it is a single slot, a later tap overwrites it.
     */
    private int mCurrentNoticePosition;

    /**
     * A plain start with no result expected.
     */
    public static void skipTo(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), FriendNewActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;

        mTitleBar.setTitle("新的好友");

        mSwipeRefreshLayout = binding.srl;

        setNavBarWhite();

        mBinderAdapter = new BinderAdapter();
        // The diff callback lets setDiffNewData work out which rows changed instead of redrawing
        // all of them.
        mBinderAdapter.addItemBinder(FriendNewBean.class, new FriendNewBinder(), new FriendNewDiffCallback());
        // Registering these IDs lets the child-click listener below receive taps on the two
        // buttons.
        mBinderAdapter.addChildClickViewIds(R.id.bt_done, R.id.bt_todo);
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getFriendNewListLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ListModel<FriendNewBean>>() {
                @Override
                public void onSuccess(ListModel<FriendNewBean> listModel) {
                    if (mPageNo == 1) {
                        // Page 1 replaces the list through a diff, using a new ArrayList so the
                        // adapter gets its own list instance.
                        mBinderAdapter.setDiffNewData(new ArrayList<>(listModel.getList()));
                    } else {
                        mBinderAdapter.addData(listModel.getList());
                    }
                    // Same last-page test as elsewhere: for example, total 12 with page 2 gives 12
                    // < 20, so load-more ends.
                    if (listModel.getTotal() < mPageSize * mPageNo) {
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mBinderAdapter.setEmptyView(R.layout.empty_view);
                }
            });
        });

        mViewModel.getFollowLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object o) {
                    Gson gson = new Gson();
                    // A Gson round trip builds new bean objects, so the flip below leaves the
                    // adapter's current items untouched and the diff can compare the old row
                    // against the changed one.
                    List<FriendNewBean> list = gson.fromJson(gson.toJson(mBinderAdapter.getData()), new TypeToken<List<FriendNewBean>>() {
                    }.getType());
                    FriendNewBean friendNewBean = list.get(mCurrentNoticePosition);
                    // The flag is inverted locally rather than read from the response. Both
                    // buttons call the same follow, so this covers both following and unfollowing.
                    friendNewBean.setIsFollow(!friendNewBean.getIsFollow());
                    mBinderAdapter.setDiffNewData(new ArrayList<>(list));
                }
            });
        });

        mViewModel.getReadNoticeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Broadcasts to any subscriber of "notice_refresh" that notices were read.
                    LiveEventBus.get("notice_refresh").post("refresh");
                }
            });
        });

        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isClickAllowed()) {
                FriendNewBean item = (FriendNewBean) adapter.getItem(position);
                // Opens the tapped person's profile, passing false as the flag.
                PersonProfileActivity.skipTo(this, item.getPersonId(), false);
            }
        });

        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isClickAllowed()) {
                FriendNewBean item = ((FriendNewBean) adapter.getItem(position));
                if (view.getId() == R.id.bt_done) {
                    // bt_done first shows a confirm dialog asking whether to unfollow. The
                    // position is recorded and the request sent only on confirm, and the cancel
                    // action does nothing.
                    new XPopup.Builder(getContext()).asConfirm("提示", "是否取消关注", "取消", "确定", () -> {
                        mCurrentNoticePosition = position;
                        mViewModel.follow(item.getPersonId());
                    }, () -> {
                    }, false).show();
                } else if (view.getId() == R.id.bt_todo) {
                    // bt_todo sends the follow request straight away, with no dialog.
                    mCurrentNoticePosition = position;
                    mViewModel.follow(item.getPersonId());
                }
            }
        });
    }

    @Override
    protected ActivityFriendNewBinding getViewBinding() {
        return ActivityFriendNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        ++mPageNo;
        loadData();
    }

    public void loadData() {
        mViewModel.getFriendNewList(mPageNo, mPageSize);
        // Runs on every load, including refresh and load-more, with "friend" and an empty string.
        mViewModel.readNotice("friend", "");
    }
}
