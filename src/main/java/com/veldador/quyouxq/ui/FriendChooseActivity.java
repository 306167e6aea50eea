/*
 * Shows a paged, searchable list of friends, lets the user tick any number of them, and hands the
 * ticked ones back to the calling screen as JSON. The caller passes a string of IDs through
 * skipTo, and that string is forwarded unchanged with every list request. Refresh, search edits
 * and load-more all set mPageNo and then call loadData. One observer uses the same mPageNo to
 * decide whether to replace or append rows and whether more pages remain. Selection lives on each
 * FollowBean's select flag, and the confirm button collects the flagged beans.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.FriendChooseBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.databinding.ActivityFriendChooseBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

public class FriendChooseActivity extends BaseActivity<MainViewModel, ActivityFriendChooseBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Extra key for the result Intent; its value is a JSON array of the selected FollowBean
     * objects.
     */
    public static final String RESULT_DATA = "data";

    private BinderAdapter mBinderAdapter;
    /**
     * Shared by loadData and the list observer: a value of 1 makes the observer replace the list,
     * and any higher value makes it append.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Stays the empty string when the caller supplies no "ids" extra, and that value is still sent
     * with each request.
     */
    private String mExcludeIds = "";

    /**
     * Opens this screen for a result, so the caller gets RESULT_DATA back under the given
     * requestCode once the user confirms.
     */
    public static void skipTo(BaseActivity activity, String ids, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        activity.skipIntentForResult(FriendChooseActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;

        mTitleBar.setTitle("选择好友");

        mSwipeRefreshLayout = binding.srl;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default argument keeps the existing "" when the key is absent.
            mExcludeIds = extras.getString("ids", mExcludeIds);
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(FollowBean.class, new FriendChooseBinder());
        binding.rv.setAdapter(mBinderAdapter);

        mViewModel.getFollowListLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ListModel<FollowBean>>() {
                @Override
                public void onSuccess(ListModel<FollowBean> listModel) {
                    if (mPageNo == 1) {
                        mBinderAdapter.setList(listModel.getList());
                    } else {
                        mBinderAdapter.addData(listModel.getList());
                    }
                    // This detects the last page; for example, with total 25 and a page size of
                    // 10, page 2 gives 25 < 20, which is false, so loading continues, while page 3
                    // gives 25 < 30, which ends it.
                    if (listModel.getTotal() < mPageSize * mPageNo) {
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Set after the data arrives; the adapter shows this layout only while its
                    // list is empty.
                    mBinderAdapter.setEmptyView(R.layout.empty_view);
                }
            });
        });

        loadData();
    }

    @Override
    protected void setListener() {
        // The confirm button is hidden while the soft keyboard reports a nonzero height and shown
        // again when the height drops to 0.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts again from page 1, so the observer replaces the rows with the
                // filtered result instead of appending it; this sends one request per text change.
                mPageNo = 1;
                loadData();
            }
        });

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            // Toggles the bean's own flag and then redraws every row, so the binder can render the
            // new state from the flag.
            if (((FollowBean) data.get(position)).getSelect()) {
                ((FollowBean) data.get(position)).setSelect(false);
            } else {
                ((FollowBean) data.get(position)).setSelect(true);
            }
            mBinderAdapter.notifyDataSetChanged();
        });

        binding.btConfirm.setOnClickListener(view -> {
            if (ClickUtils.isClickAllowed()) {

                // Only beans currently in the adapter are collected. A refresh or search replaces
                // those beans, so ticks made before it are not carried over.
                List list = mBinderAdapter.getData().stream().map(d -> ((FollowBean) d)).filter(FollowBean::getSelect).collect(Collectors.toList());
                Intent intent = new Intent();
                // If nothing is selected, Gson writes an empty JSON array.
                intent.putExtra(RESULT_DATA, new Gson().toJson(list));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected ActivityFriendChooseBinding getViewBinding() {
        return ActivityFriendChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request so that the observer appends the rows and its
        // end-of-list test uses the new page number.
        ++mPageNo;
        loadData();
    }

    public void loadData() {
        // The type "friend", the current page, the search box text, the excluded IDs and a false
        // flag are passed as they are.
        mViewModel.getFollowList("friend", mPageNo, mPageSize, getStringByUI(binding.etSearch), mExcludeIds, false);
    }
}
