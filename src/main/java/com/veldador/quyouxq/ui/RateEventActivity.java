/*
 * Lets the user rate an event order with stars and text. skipTo passes the event id and order
 * number as extras, and initData closes the screen with a toast if either is missing. Confirm
 * validates both inputs and calls rateEvent, and the screen closes once the rating is accepted.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.databinding.ActivityRateEventBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 评价活动订单的页面
 */
public class RateEventActivity extends BaseActivity<MainViewModel, ActivityRateEventBinding> {
    private String mEventId;
    private String mOrderNo;

    /**
     * The keys "eventId" and "orderNo" must match those read in initData, or the screen closes at
     * once.
     */
    public static void skipTo(BaseActivity from, String eventId, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("orderNo", orderNo);
        from.skipIntent(RateEventActivity.class, bundle);
    }

    @Override
    protected ActivityRateEventBinding getViewBinding() {
        return ActivityRateEventBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        mTitleBar = binding.titleBar;
        mTitleBar.setTitle("评价");
        setNavBarWhite();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        mEventId = bundle.getString("eventId");
        mOrderNo = bundle.getString("orderNo");
        if (TextUtils.isEmpty(mEventId) || TextUtils.isEmpty(mOrderNo)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        mViewModel.getRateEventLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("评价成功");
                finish();
            }
        }));
    }

    @Override
    protected void setListener() {
        // A non-zero keyboard height hides the confirm button until the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE));
        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The cast drops fractions, so a rating of 0.5 counts as 0 and is rejected.
            int rating = (int) binding.ratingBar.getRating();
            if (rating == 0) {
                ToastUtils.showShort("请输入评分");
                return;
            }
            if (TextUtils.isEmpty(getStringByUI(binding.etRate))) {
                ToastUtils.showShort("请输入评价内容");
                return;
            }

            // The raw float rating is sent, not the truncated int. For example, 3.5 stars is sent
            // as "3.5" and 4 stars as "4.0".
            mViewModel.rateEvent(mEventId, mOrderNo, String.valueOf(binding.ratingBar.getRating()), getStringByUI(binding.etRate));
        });
    }
}
