/*
 * Shows the members of the group whose ID arrives in the "id" extra, and opens a member's profile
 * on tap. If the ID is missing or empty, a toast is shown and the screen finishes before the
 * adapter or observer are set up. The list is not paged: each result replaces all rows, and
 * pull-to-refresh simply requests the whole list again.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.GroupMemberBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.EasyPersonProfile;
import com.veldador.quyouxq.bean.EasyPersonProfileRequest;
import com.veldador.quyouxq.databinding.ActivityGroupMemberBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

import java.util.List;

public class GroupMemberActivity extends BaseActivity<MainViewModel, ActivityGroupMemberBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private BinderAdapter mBinderAdapter;
    /**
     * Required; initData checks it before anything that uses it.
     */
    private String mGroupId;

    public static void skipTo(BaseActivity activity, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", groupId);
        activity.skipIntent(GroupMemberActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;

        mTitleBar.setTitle("群组成员");

        mSwipeRefreshLayout = binding.srl;

        setNavBarWhite();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mGroupId = extras.getString("id");
        }

        // Covers both a missing Bundle and a null or empty "id". The return skips the rest of the
        // setup, including the first load.
        if (TextUtils.isEmpty(mGroupId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EasyPersonProfile.class, new GroupMemberBinder());
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getEasyPersonProfileLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<EasyPersonProfile>>() {
                @Override
                public void onSuccess(List<EasyPersonProfile> list) {
                    // Every result replaces the whole list, since members come in one response
                    // rather than page by page.
                    mBinderAdapter.setList(list);
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    mBinderAdapter.setEmptyView(R.layout.empty_view);
                }
            });
        });

        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isClickAllowed()) {
                EasyPersonProfile item = (EasyPersonProfile) adapter.getItem(position);
                // Opens the tapped member's profile, passing false as the flag.
                PersonProfileActivity.skipTo(this, item.getPersonId(), false);
            }
        });
    }

    @Override
    protected ActivityGroupMemberBinding getViewBinding() {
        return ActivityGroupMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // With no page counter, a refresh is just a full reload.
        loadData();
    }

    public void loadData() {
        // The request carries only the group ID.
        mViewModel.getEasyPersonProfile(new EasyPersonProfileRequest(mGroupId));
    }
}
