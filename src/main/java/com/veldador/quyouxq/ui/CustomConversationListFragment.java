/*
 * Extends the EaseIM conversation list with a header list of two fixed rows, new friends and event
 * reminders, filled from the notice data that MainViewModel loads. initView creates the header
 * adapter, initListener sends header taps to FriendNewActivity or EventNoticeActivity by row type,
 * and initData observes the notice LiveData and issues the first request. onResume refreshes the
 * conversation list and asks for the notice again, so header titles and unread counts are reloaded
 * each time the fragment comes back into view. An expired-login error code clears the user's data,
 * logs out of IM and restarts at the login screen.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.ConversationHeaderAdapter;
import com.veldador.quyouxq.base.Resource;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.ConversationHeaderBean;
import com.veldador.quyouxq.bean.NoticeBean;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class CustomConversationListFragment extends EaseConversationListFragment {
    private static final String TAG = "CustomConversationListF";
    private MainViewModel mViewModel;
    private ConversationHeaderAdapter mHeaderAdapter;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mHeaderAdapter = new ConversationHeaderAdapter();
        // Stable ids let the header list keep each row's identity when setData replaces the rows.
        mHeaderAdapter.setHasStableIds(true);
        getBinding().listConversation.addHeaderAdapter(mHeaderAdapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // initData observes this view model, so it has to be set before initData runs.
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mHeaderAdapter.setOnItemClickListener((view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            ConversationHeaderBean headerBean = mHeaderAdapter.getItem(position);
            // Rows are routed by their TYPE value, not by position; a row of any other type does
            // nothing.
            if (headerBean.getType() == ConversationHeaderBean.TYPE.FRIEND) {
                FriendNewActivity.skipTo(CustomConversationListFragment.this);
            } else if (headerBean.getType() == ConversationHeaderBean.TYPE.EVENT) {
                EventNoticeActivity.skipTo(CustomConversationListFragment.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getNoticeLiveData().observe(this, resource -> resource.handler(new Resource.OnHandleCallback<NoticeBean>() {
                    @Override
                    public void onSuccess(NoticeBean noticeBean) {
                        // The header is always rebuilt as exactly two rows, friends first and
                        // events second, each with its title and unread count from the notice.
                        List<ConversationHeaderBean> list = new ArrayList<>();
                        list.add(new ConversationHeaderBean(ConversationHeaderBean.TYPE.FRIEND, "新的好友",
                                noticeBean.getFriend().getTitle(), noticeBean.getFriend().getUnread()));
                        list.add(new ConversationHeaderBean(ConversationHeaderBean.TYPE.EVENT, "活动提醒",
                                noticeBean.getEvent().getTitle(), noticeBean.getEvent().getUnread()));
                        mHeaderAdapter.setData(list);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // 1001: login expired, clear the session and go back to login
                        if (errorCode.equals("1001")) {
                            ToastUtils.showShort(errorMsg);
                            SystemConst.clearUserInfo();
                            // The false argument and both callbacks are passed to the IM logout;
                            // the callbacks only log, and each returns null to satisfy the
                            // callback's return type.
                            EaseIM.INSTANCE.logout(false, () -> {
                                Log.d(TAG, "im logout: success");
                                return null;
                            }, (code, msg) -> {
                                Log.e(TAG, "im logout: error" + msg);
                                return null;
                            });
                            // All open activities are finished before the login screen starts, so
                            // back navigation cannot return to the logged-in screens.
                            ActivityUtils.finishAllActivities();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(errorMsg);
                        }
                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connectivity is checked first, so when offline the network error is
                        // shown whatever the exception type.
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort(mContext.getString(R.string.network_error));
                        } else if (e instanceof ConnectException) {
                            ToastUtils.showShort(mContext.getString(R.string.server_error));
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtils.showShort(mContext.getString(R.string.server_timeout));
                        } else if (e instanceof JsonSyntaxException) {
                            ToastUtils.showShort(mContext.getString(R.string.json_error));
                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.empty_error));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                })
        );
        mViewModel.getNotice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData comes from the base conversation fragment; the notice request below updates
        // the header separately.
        refreshData();
        mViewModel.getNotice();
    }
}
