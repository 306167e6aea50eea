/*
 * Shows a paged follow list split into tabs built from the view model's follow-type options. The
 * "followType" extra picks the starting tab, falling back to the first option, and selecting that
 * tab after a short delay triggers loading through the tab listener registered in setListener.
 * Refresh and load-more share mPageNo with the list observer, which replaces the list on page 1
 * and appends later pages. Both follow buttons call follow, and each successful follow call
 * reloads page 1.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.FollowBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivityFollowBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.Objects;

/**
 * 关注列表
 */
public class FollowActivity extends BaseActivity<MainViewModel, ActivityFollowBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Id of the active follow type, taken from the selected tab's tag and sent with every list
     * request.
     */
    private String mFollowType;


    /**
     * Stores the type under "followType", the key initData reads back.
     */
    public static void skipTo(BaseFragment baseFragment, String followType) {
        Bundle bundle = new Bundle();
        bundle.putString("followType", followType);
        baseFragment.skipIntent(FollowActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.srl;
        mSwipeRefreshLayout = binding.srl;

        Bundle extras = getIntent().getExtras();
        // Assumes the options list is not empty. The first id is the default when the extra is
        // missing or has no such key.
        String firstType = mViewModel.getFollowTypeOptions().get(0).getId();
        mFollowType = firstType;
        if (extras != null) {
            mFollowType = extras.getString("followType", firstType);
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(FollowBean.class, new FollowBinder());
        mBinderAdapter.addChildClickViewIds(R.id.bt_done, R.id.bt_todo);
        binding.rv.setAdapter(mBinderAdapter);


        for (OptionBean item : mViewModel.getFollowTypeOptions()) {
            // Each tab's tag holds the option id, which the tab listener casts back to a String.
            binding.tab.addTab(binding.tab.newTab().setText(item.getName()).setTag(item.getId()));
        }
        // Selects the tab matching mFollowType after 100 ms. requireNonNull throws if no tab
        // exists at the computed index.
        binding.tab.postDelayed(() -> {
            Objects.requireNonNull(binding.tab.getTabAt(CommonUtils.getSelectIndex(mViewModel.getFollowTypeOptions(), mFollowType))).select();
        }, 100);


        mViewModel.getFollowListLiveData().observe(this, resource -> resource.handler(new OnCallback<ListModel<FollowBean>>() {
            @Override
            public void onSuccess(ListModel<FollowBean> data) {
                if (mPageNo == 1) {
                    mBinderAdapter.setList(data.getList());
                } else {
                    mBinderAdapter.addData(data.getList());
                }
                // Same end-of-paging test as elsewhere: total 15 with size 10 ends at page 2 (15 <
                // 20) but not at page 1 (15 < 10 is false).
                if (data.getTotal() < mPageSize * mPageNo) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mBinderAdapter.setEmptyView(R.layout.empty_view);
            }
        }));

        mViewModel.getFollowLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // After a follow or unfollow succeeds, reloads from page 1 of the current type
                // with isFirst true, so the list reflects the change.
                mPageNo = 1;
                mViewModel.getFollowList(mFollowType, mPageNo, mPageSize, "","",true);
            }
        }));

    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restarts paging for the new type.
                mFollowType = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting also loads, so choosing the tab that is already selected, such as
                // the first one, which TabLayout selects when tabs are added, still fetches data.
                mFollowType = (String) tab.getTag();
                mPageNo = 1;
                loadData(true);
            }
        });
        // Tapping a row opens that person's profile.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            FollowBean followBean = (FollowBean) adapter.getItem(position);
            PersonProfileActivity.skipTo(this, followBean.getPersonId(), false);
        });
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isClickAllowed()) {
                FollowBean followBean = (FollowBean) adapter.getItem(position);
                // Both buttons send the same follow call; only bt_done asks for confirmation
                // first, and the cancel action does nothing.
                if (view.getId() == R.id.bt_done) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否取消关注", "取消", "确定",
                                    () -> {
                                        mViewModel.follow(followBean.getPersonId());
                                    }, () -> {
                                    }, false)
                            .show();
                } else if (view.getId() == R.id.bt_todo) {
                    mViewModel.follow(followBean.getPersonId());
                }
            }
        });
    }


    @Override
    protected ActivityFollowBinding getViewBinding() {
        return ActivityFollowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more pass isFirst false, while tab selection and the post-follow reload
        // pass true.
        mPageNo = 1;
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        ++mPageNo;
        loadData(false);
    }

    public void loadData(boolean isFirst) {
        // The two empty strings are passed through unchanged to getFollowList.
        mViewModel.getFollowList(mFollowType, mPageNo, mPageSize, "" ,"",isFirst);
    }
}
