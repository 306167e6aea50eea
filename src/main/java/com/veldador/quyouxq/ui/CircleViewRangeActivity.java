/*
 * Lets the user pick who can see a circle post from the options MainViewModel supplies, and, for
 * options that show a friend chooser, which friends. Each option becomes a CircleViewRangeBean
 * row; the row matching the incoming bean's id is marked selected and keeps its friends. Tapping a
 * row makes it the only selected one, the chooser link opens FriendChooseActivity with the current
 * friend ids and appends the friends it returns, and the confirm button returns the selected row
 * as a Serializable extra under RESULT_DATA.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.CircleViewRangeBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.CircleViewRangeBean;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivityCircleViewRangeBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CircleViewRangeActivity extends BaseActivity<MainViewModel, ActivityCircleViewRangeBinding> {
    public static final String RESULT_DATA = "result_data";
    public static final int REQUEST_CODE_CHOOSE_FRIEND = 1;
    private static final String TAG = "CircleViewRangeActivity";
    private CircleViewRangeBean mSelectRangeBean;
    private List<CircleViewRangeBean> mRangeBeans;
    private BinderAdapter mBinderAdapter;
    /**
     * Row whose friend chooser was opened last; onActivityResult adds the returned friends to this
     * row.
     */
    private int mSelectPosition;

    public static void skipTo(BaseActivity activity, CircleViewRangeBean selectRangeBean, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(RESULT_DATA, selectRangeBean);
        activity.skipIntentForResult(CircleViewRangeActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        mTitleBar.setTitle("谁可以看");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSelectRangeBean = (CircleViewRangeBean) bundle.getSerializable(RESULT_DATA);
        }
        List<OptionBean> rangeOptions = mViewModel.getCircleViewRangeOptions();
        // With no incoming selection the first option is chosen with no friends, so the options
        // list must not be empty.
        if (mSelectRangeBean == null) {
            mSelectRangeBean = new CircleViewRangeBean(
                    rangeOptions.get(0).getName(),
                    rangeOptions.get(0).getId(), true, new ArrayList<>());
        }
        mRangeBeans = new ArrayList<>();
        for (OptionBean optionBean : rangeOptions) {
            // Rows are matched by option id; only the matching row is marked selected and reuses
            // the incoming friend list.
            boolean isSelect = mSelectRangeBean.getId().equals(optionBean.getId());
            mRangeBeans.add(new CircleViewRangeBean(
                    optionBean.getName(), optionBean.getId(), isSelect,
                    isSelect ? mSelectRangeBean.getFriends() : new ArrayList<>()));
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CircleViewRangeBean.class, new CircleViewRangeBinder());
        mBinderAdapter.addChildClickViewIds(R.id.tv_friend_choose);
        binding.rv.setAdapter(mBinderAdapter);
        mBinderAdapter.setList(mRangeBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_FRIEND && resultCode == RESULT_OK) {
            if (data != null) {
                String friendsJson = data.getStringExtra(FriendChooseActivity.RESULT_DATA);
                // Returned friends are added to the row's existing list, not swapped in for it.
                mRangeBeans.get(mSelectPosition).getFriends().addAll(strToList(friendsJson));
                mBinderAdapter.setList(mRangeBeans);
            }
        }
    }

    @Override
    protected void setListener() {
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every row first keeps at most one row selected, which the confirm handler
            // relies on when it reads only the first selected row.
            for (CircleViewRangeBean rangeBean : mRangeBeans) {
                rangeBean.setSelect(false);
            }
            mRangeBeans.get(position).setSelect(true);
            mBinderAdapter.setList(mRangeBeans);
        });
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (view.getId() == R.id.tv_friend_choose) {
                mSelectPosition = position;
                // The chosen friends are sent as a comma-joined id string, for example person ids
                // 3 and 7 become "3,7"; an empty list sends "".
                FriendChooseActivity.skipTo(CircleViewRangeActivity.this, mRangeBeans.get(position).getFriends().stream()
                        .map(FollowBean::getPersonId).collect(Collectors.joining(",")), REQUEST_CODE_CHOOSE_FRIEND);
            }
        });
        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            List<CircleViewRangeBean> selected = mRangeBeans.stream().filter(CircleViewRangeBean::isSelect).collect(Collectors.toList());
            if (selected.isEmpty()) {
                ToastUtils.showShort("请选择谁可以看");
            } else if (selected.get(0).isShowChoose() && selected.get(0).getFriends().isEmpty()) {
                ToastUtils.showShort("请选择好友");
            } else {
                Intent intent = new Intent();
                intent.putExtra(RESULT_DATA, selected.get(0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @NonNull
    @Override
    protected ActivityCircleViewRangeBinding getViewBinding() {
        return ActivityCircleViewRangeBinding.inflate(getLayoutInflater());
    }

    private List<FollowBean> strToList(String str) {
        // A null or empty string gives an empty list; otherwise the JSON is parsed as a list of
        // FollowBean.
        List<FollowBean> list = TextUtils.isEmpty(str) ? new ArrayList<>() : new Gson().fromJson(str, new TypeToken<List<FollowBean>>() {
        }.getType());
        // Every friend from the chooser is flagged with showDelete set to true before it is added
        // to a row.
        return list.stream().peek(e -> e.setShowDelete(true)).collect(Collectors.toList());
    }
}
