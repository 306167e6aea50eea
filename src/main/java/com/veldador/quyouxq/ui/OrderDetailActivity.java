/*
 * Shows one event sign-up order, looked up by the order number passed in the intent extras, and
 * lets the user pay for it, request a refund or, as publisher, verify it. initData reads the order
 * number, closes the screen if it is missing, registers the observers and then loads; onResume and
 * pull-to-refresh reload through loadData. Each detail response is kept in mEventApplyDetailBean,
 * which the click handlers in setListener read, so those handlers expect a detail to have arrived.
 * Payment runs as: pay button asks for parameters, their observer opens WeChat pay, a
 * WeChatPayBean on LiveEventBus triggers a pay-result query, and a successful result reloads and
 * closes the screen.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldador.quyouxq.MyApplication;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.EventApplyDetailBean;
import com.veldador.quyouxq.bean.PayParamsBean;
import com.veldador.quyouxq.bean.PayResultBean;
import com.veldador.quyouxq.bean.WeChatPayBean;
import com.veldador.quyouxq.databinding.ActivityOrderDetailBinding;
import com.veldador.quyouxq.utils.CallPhoneUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.utils.DensityUtil;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.veldador.quyouxq.wxapi.WXPayEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

/**
 * Uses MainViewModel for every server call and refreshes itself as the SwipeRefreshLayout
 * listener.
 */
public class OrderDetailActivity extends BaseActivity<MainViewModel, ActivityOrderDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Order number from the extras; every view-model call on this screen is keyed by it.
     */
    private String mOrderNo;
    /**
     * Latest detail from the server; null until the first successful load.
     */
    private EventApplyDetailBean mEventApplyDetailBean;
    /**
     * Recomputed on each showOrderInfo call; true when the applicant is not the stored current
     * person.
     */
    private boolean isShowCall;

    /**
     * Puts the order number under "orderNo", the key initData reads back.
     */
    public static void skipTo(BaseActivity activity, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        activity.skipIntent(OrderDetailActivity.class, bundle);
    }

    public static void skipTo(BaseFragment fragment, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        fragment.skipIntent(OrderDetailActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        setNavBarWhite();
        //获取跳转intent传入的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderNo = bundle.getString("orderNo");
        }
        // isEmpty covers both a missing bundle or key (null) and an empty string; returning here
        // keeps loadData from running without an order number and leaves no observers registered.
        if (TextUtils.isEmpty(mOrderNo)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        //监听数据
        mViewModel.getEventApplyDetailLiveData().observe(this, resource -> resource.handler(new OnCallback<EventApplyDetailBean>() {
            @Override
            public void onSuccess(EventApplyDetailBean data) {
                mEventApplyDetailBean = data;
                // The container is revealed only once a detail has loaded, so an empty layout is
                // not shown while loading.
                binding.llContainer.setVisibility(View.VISIBLE);
                showOrderInfo(data);
            }
        }));

        mViewModel.getPayParamsLiveData().observe(this, resource -> resource.handler(new OnCallback<PayParamsBean>() {
            @Override
            public void onSuccess(PayParamsBean data) {
                // The five signing fields come straight from the server response and are passed on
                // unchanged with the shared API instance from MyApplication.
                WXPayEntryActivity.openWeChatPay(MyApplication.sApi, data.getPartnerId(), data.getPrepayId(), data.getNonceStr(), data.getTimeStamp(), data.getPaySign());
            }
        }));

        LiveEventBus.get(WeChatPayBean.class).observe(this, new Observer<WeChatPayBean>() {
            @Override
            public void onChanged(WeChatPayBean weChatPayBean) {
                // The posted bean is not read; any WeChatPayBean event only triggers a server-side
                // check of this order's payment.
                mViewModel.getPayResult(mOrderNo);
            }
        });

        mViewModel.getPayResultLiveData().observe(this, resource -> resource.handler(new OnCallback<PayResultBean>() {
            @Override
            public void onSuccess(PayResultBean data) {
                // Each of these success handlers issues a reload and then closes the screen, so
                // the toast is what the user sees of the outcome.
                mViewModel.getEventApplyDetail(mOrderNo);
                ToastUtils.showShort("支付成功");
                finish();
            }
        }));

        mViewModel.getRefundLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mViewModel.getEventApplyDetail(mOrderNo);
                ToastUtils.showShort("已退票");
                finish();
            }
        }));

        mViewModel.getJoinEventLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mViewModel.getEventApplyDetail(mOrderNo);
                ToastUtils.showShort("已核验");
                finish();
            }
        }));

        //加载
        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.event.getRoot().setOnClickListener(v -> {
            // Each handler goes on only when ClickUtils.isClickAllowed() returns true.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Reads mEventApplyDetailBean, so this needs a loaded detail.
            EventDetailActivity.skipTo(OrderDetailActivity.this, mEventApplyDetailBean.getEvent().getId());
        });
        binding.person.ivCall.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            CallPhoneUtils.call(getContext(), mEventApplyDetailBean.getApply().getPhone());
        });
        binding.person.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The profile opens only when the current user published the event; other users' taps
            // do nothing.
            if (mEventApplyDetailBean.getEvent().getIsPublisher()){
                PersonProfileActivity.skipTo(this,mEventApplyDetailBean.getApply().getPersonId(),true);
            }

        });
        binding.btPay.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            mViewModel.getPayParams(mOrderNo);
        });
        binding.btRefund.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The refund request is sent only when the confirm action runs; the cancel action is
            // empty.
            new XPopup.Builder(getContext()).asConfirm("提示", "是否申请退票", "取消", "确定", () -> mViewModel.refund(mOrderNo), () -> {
            }, false).show();
        });
        binding.btJoin.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            new XPopup.Builder(getContext()).asConfirm("提示", "是否核验", "取消", "确定", () -> mViewModel.joinEvent(mOrderNo), () -> {
            }, false).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so changes made elsewhere show up.
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    public void loadData() {
        mViewModel.getEventApplyDetail(mOrderNo);
    }


    public void showOrderInfo(EventApplyDetailBean detail) {
        //显示活动详情
        binding.event.getRoot().setElevation(ConvertUtils.dp2px(2));
        // Crops to fill first, then rounds the corners by 8 dp; the avatar below uses the same
        // chain.
        Glide.with(getContext()).load(detail.getEvent().getCover()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8))))).into(binding.event.ivCover);
        binding.event.tvState.setVisibility(View.GONE);
        binding.event.tvTitle.setText(detail.getEvent().getTitle());
        binding.event.tvDate.setText(detail.getEvent().getTimeDisplay());
        // National events show the city name instead of a street address.
        binding.event.tvAddress.setText(detail.getEvent().isNational() ? detail.getEvent().getCityName() : detail.getEvent().getAddress());
        binding.event.line.setVisibility(View.GONE);
        binding.event.rv.setVisibility(View.GONE);
        binding.event.tvDesc.setVisibility(View.GONE);
        binding.event.tvApply.setVisibility(View.GONE);
        //显示人员信息
        Glide.with(getContext()).load(detail.getApply().getAvatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8))))).into(binding.person.ivAvatar);
        binding.person.tvName.setText(detail.getApply().getNickname());
        // Turns the order-state id into its display name using the view model's option list.
        binding.person.tvTime.setText(CommonUtils.getIdName(mViewModel.getOrderStateOptions(), detail.getApply().getOrderState()));
        // Compares the applicant's person id with the stored current person id, so the call icon
        // is hidden on your own order; getPersonId must not return null here.
        isShowCall = !detail.getApply().getPersonId().equals(SystemConst.getString(SystemConst.PERSON_ID));
        binding.person.ivCall.setVisibility(isShowCall ? View.VISIBLE : View.GONE);
        //显示订单信息
        //订单号
        binding.tvOrderNo.setText("订单号：" + detail.getEvent().getOrderNo());
        //报名费用
        binding.tvPrice.setText("报名费用：¥" + detail.getApply().getPrice());
        //报名时间
        binding.tvApplyTime.setText("报名时间：" + detail.getApply().getOrderTime());
        //支付时间
        binding.tvPayTime.setVisibility(TextUtils.isEmpty(detail.getApply().getPayTime()) ? View.GONE : View.VISIBLE);
        binding.tvPayTime.setText("支付时间：" + detail.getApply().getPayTime());
        //核验时间
        binding.tvJoinTime.setVisibility(TextUtils.isEmpty(detail.getApply().getJoinTime()) ? View.GONE : View.VISIBLE);
        binding.tvJoinTime.setText("核验时间：" + detail.getApply().getJoinTime());
        //退票时间
        binding.tvRefundTime.setVisibility(TextUtils.isEmpty(detail.getApply().getRefundTime()) ? View.GONE : View.VISIBLE);
        binding.tvRefundTime.setText("退票时间：" + detail.getApply().getRefundTime());
        //退票金额
        binding.tvRefundPrice.setVisibility(TextUtils.isEmpty(detail.getApply().getRefundPrice()) ? View.GONE : View.VISIBLE);
        binding.tvRefundPrice.setText("退票金额：¥" + detail.getApply().getRefundPrice());
        //退票备注
        binding.tvRefundRemark.setVisibility(TextUtils.isEmpty(detail.getApply().getAudit().getRemark()) ? View.GONE : View.VISIBLE);
        binding.tvRefundRemark.setText("退票备注：" + detail.getApply().getAudit().getRemark());
        //单独判断按钮是否显示
        //用户 待支付显示支付按钮
        //用户 待支付、待报名 显示退票按钮
        //创始人 待报名 显示核验按钮
        binding.btPay.setVisibility(!detail.getEvent().getIsPublisher() && detail.getEvent().getOrderState().equals("toPay") ? View.VISIBLE : View.GONE);
        binding.btRefund.setVisibility(!detail.getEvent().getIsPublisher() && (detail.getEvent().getOrderState().equals("toPay") || detail.getEvent().getOrderState().equals("toJoin")) ? View.VISIBLE : View.GONE);
        // Written negated: join is visible only when the user is the publisher and the state is
        // "toJoin".
        binding.btJoin.setVisibility(!detail.getEvent().getIsPublisher() || !detail.getEvent().getOrderState().equals("toJoin")  ? View.GONE : View.VISIBLE);
    }

    @Override
    protected ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

}
