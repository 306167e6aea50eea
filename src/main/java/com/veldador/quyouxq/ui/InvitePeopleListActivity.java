/*
 * Shows a paged list of invited people, either the current user's own list or that of another
 * person passed in by id. initData reads the optional id, picks the title, wires the adapter and
 * registers an observer on the person-list LiveData. The observer shows the total, then replaces
 * or appends the page based on mPageNo. Tapping a row opens the same screen for that person, but
 * only from the user's own list. Tapping an avatar opens the profile.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.InvitePeopleBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.InvitePersonBean;
import com.veldador.quyouxq.databinding.ActivityInviteListBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

public class InvitePeopleListActivity extends BaseActivity<MainViewModel, ActivityInviteListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * An empty string means the current user's own list. A non-empty id means another person's
     * list, and drill-down is disabled.
     */
    private String mPersonId;
    private BinderAdapter mBinderAdapter;

    private int mPageNo = 1;
    private int mPageSize = 10;

    /**
     * Sends the id under the "id" key, which initData reads back.
     */
    public static void skipTo(BaseActivity activity, String personId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        activity.skipIntent(InvitePeopleListActivity.class, bundle);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        mBottomView = binding.srl;
        Bundle extras = getIntent().getExtras();
        // Defaults to empty so a missing extras bundle or missing key both give the own-list mode.
        mPersonId = "";
        if (extras != null) {
            mPersonId = extras.getString("id", "");
        }
        mTitleBar.setTitle(TextUtils.isEmpty(mPersonId) ? "我的分享" : "他的分享");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(InvitePersonBean.class, new InvitePeopleBinder());
        // Registering the avatar id is what makes the child-click listener below fire for that
        // view.
        mBinderAdapter.addChildClickViewIds(R.id.iv_avatar);
        binding.rv.setAdapter(mBinderAdapter);
        mViewModel.getInvitePersonLiveData().observe(this, personListModelResource -> personListModelResource.handler(new OnCallback<ListModel<InvitePersonBean>>() {
            @Override
            public void onSuccess(ListModel<InvitePersonBean> result) {
                // Shows the server total, not the count loaded so far.
                binding.tvTotal.setText("下级(" + result.getTotal() + ")");
                if (mPageNo == 1) {
                    mBinderAdapter.setList(result.getList());
                } else {
                    mBinderAdapter.addData(result.getList());
                }
                // Same rule as elsewhere: with total 15 and page size 10, page 1 continues (10 <
                // 15 false) and page 2 ends (15 < 20).
                if (result.getTotal() < (mPageSize * mPageNo)) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));
        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks are ignored when ClickUtils rejects them.
            if (ClickUtils.isClickAllowed()) {
                InvitePersonBean item = (InvitePersonBean) adapter.getItem(position);
                // Drill-down only goes one level, from the own list into a direct invitee's list.
                if (TextUtils.isEmpty(mPersonId)) {
                    InvitePeopleListActivity.skipTo(this, item.getPersonId());
                }
            }
        });

        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isClickAllowed()) {
                InvitePersonBean item = (InvitePersonBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_avatar) {
                    PersonProfileActivity.skipTo(this, item.getPersonId(), false);
                }
            }
        });
    }

    @Override
    protected ActivityInviteListBinding getViewBinding() {
        return ActivityInviteListBinding.inflate(getLayoutInflater());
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

    /**
     * mPersonId is passed as-is, so an empty id requests the own list.
     */
    public void loadData() {
        mViewModel.getInvitePersonList("", mPersonId, mPageNo, mPageSize);
    }
}
