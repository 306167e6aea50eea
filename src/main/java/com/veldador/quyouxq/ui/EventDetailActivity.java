/*
 * Shows one event's details and offers the actions that fit the viewer, such as following,
 * applying, paying, signing in, rating, chatting or delisting. onResume calls loadData, which asks
 * MainViewModel for the event detail and the first page of ratings. When the detail arrives, its
 * observer fills the header, body and footer, then requests the applicant list and, for
 * non-publishers, recommended events. Most actions end in a view-model callback that calls
 * loadData again, so the screen is redrawn from a fresh detail. mEventDetailBean is written only
 * by the detail callback, and the applicant callback and most click handlers read it.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventApplyBinder;
import com.veldador.quyouxq.adapter.EventBinder;
import com.veldador.quyouxq.adapter.EventDetailBinder;
import com.veldador.quyouxq.adapter.EventDetailVideoBinder;
import com.veldador.quyouxq.adapter.EventRateBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.CreateOrderBean;
import com.veldador.quyouxq.bean.EasyGroupProfile;
import com.veldador.quyouxq.bean.EasyGroupProfileRequest;
import com.veldador.quyouxq.bean.EventApplyBean;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.EventDetailBean;
import com.veldador.quyouxq.bean.EventDetailVideoBean;
import com.veldador.quyouxq.bean.EventRateBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.databinding.ActivityEventDetailBinding;
import com.veldador.quyouxq.databinding.FooterEventDetailBinding;
import com.veldador.quyouxq.databinding.HeaderEventDetailBinding;
import com.veldador.quyouxq.utils.CallPhoneUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.utils.DensityUtil;
import com.veldador.quyouxq.view.BottomInputPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.veldador.quyouxq.wxapi.WXEntryActivity;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.feature.chat.activities.EaseChatActivity;
import com.hyphenate.easeui.feature.chat.enums.EaseChatType;
import com.hyphenate.easeui.model.EaseProfile;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registers itself as the SwipeRefreshLayout listener, so a pull-to-refresh goes through onRefresh
 * into loadData.
 */
public class EventDetailActivity extends BaseActivity<MainViewModel, ActivityEventDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key under which a summary EventBean is returned to a caller that started this
     * screen for a result.
     */
    public static final String RESULT_DATA = "result_data";
    private static final String TAG = "EventDetailActivity";
    private HeaderEventDetailBinding mHeaderBinding;
    private FooterEventDetailBinding mFooterBinding;
    private String mEventId;
    /**
     * Latest detail from the server; it stays null until the first successful detail response.
     */
    private EventDetailBean mEventDetailBean;
    private BinderAdapter mDetailAdapter;
    private BinderAdapter mApplyAdapter;
    private BinderAdapter mRatedAdapter;
    private BinderAdapter mRecommendAdapter;
    private BannerImageAdapter mBannerImageAdapter;
    /**
     * Cover image URLs; this is still null when the banner adapter is built and is filled from
     * each detail response.
     */
    private List<String> mCovers;
    /**
     * Set to true only after a QR code bitmap has been shown, so later refreshes do not request it
     * again.
     */
    private boolean hasShowQRCode = false;
    /**
     * Last location posted on LiveEventBus, or null if none has been posted; it is sent with
     * detail and recommendation requests.
     */
    private LocationBean mLocationBean;

    /**
     * Opens the detail screen for eventId from an activity. The id travels in the "eventId" extra
     * that initData reads.
     */
    public static void skipTo(BaseActivity activity, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        activity.skipIntent(EventDetailActivity.class, bundle);
    }

    /**
     * Same as above, but started for a result so the caller receives the RESULT_DATA extra set by
     * the applicant-list callback.
     */
    public static void skipTo(BaseActivity activity, String eventId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        activity.skipIntentForResult(EventDetailActivity.class, bundle, requestCode);
    }

    /**
     * Fragment variants of the launchers, using the same "eventId" extra.
     */
    public static void skipTo(BaseFragment fragment, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        fragment.skipIntent(EventDetailActivity.class, bundle);
    }

    public static void skipTo(BaseFragment fragment, String eventId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        fragment.skipIntentForResult(EventDetailActivity.class, bundle, requestCode);
    }

    /**
     * Binds the title bar and refresh layout, reads the event id, builds the adapters and views,
     * and registers one LiveData observer for each view-model request.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mSwipeRefreshLayout = binding.srl;
        setNavBarWhite();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mEventId = extras.getString("eventId");
        }
        // A missing or empty id ends the screen before any view is set up, so the code below and
        // loadData can assume mEventId is not empty.
        if (TextUtils.isEmpty(mEventId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        mHeaderBinding = HeaderEventDetailBinding.inflate(getLayoutInflater());
        // The banner starts with no covers and receives them through setDatas in the detail
        // callback. Tapping a cover opens a single-image preview of that URL.
        mBannerImageAdapter = new BannerImageAdapter<String>(mCovers) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {
                    // The click goes ahead only when isClickAllowed returns true; every guarded
                    // handler in this class follows this pattern.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    previewImage(holder.imageView, data);
                });
            }
        };
        mHeaderBinding.banner.setAdapter(mBannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getContext()));
        mApplyAdapter = new BinderAdapter();
        mApplyAdapter.addItemBinder(EventApplyBean.class, new EventApplyBinder());
        // Registers the phone icon as a child click, so it reaches setOnItemChildClickListener
        // instead of the row's item click.
        mApplyAdapter.addChildClickViewIds(R.id.iv_call);
        mHeaderBinding.rvApply.setAdapter(mApplyAdapter);

        mFooterBinding = FooterEventDetailBinding.inflate(getLayoutInflater());
        mRatedAdapter = new BinderAdapter();
        mRatedAdapter.addItemBinder(EventRateBean.class, new EventRateBinder());
        // Avatar and name clicks on a rating row are routed to the child-click handler in
        // setListener.
        mRatedAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name);
        mFooterBinding.rvRate.setAdapter(mRatedAdapter);
        mRecommendAdapter = new BinderAdapter();
        mRecommendAdapter.addItemBinder(EventBean.class, new EventBinder());
        mFooterBinding.rvRecommend.setAdapter(mRecommendAdapter);

        // The detail list carries the publisher, banner and applicants as its header, and ratings
        // and recommendations as its footer. Plain String rows use EventDetailBinder and the
        // optional video row uses EventDetailVideoBinder.
        mDetailAdapter = new BinderAdapter();
        mDetailAdapter.addItemBinder(String.class, new EventDetailBinder());
        mDetailAdapter.addItemBinder(EventDetailVideoBean.class, new EventDetailVideoBinder());
        mDetailAdapter.setHeaderView(mHeaderBinding.getRoot());
        mDetailAdapter.setFooterView(mFooterBinding.getRoot());
        binding.rv.setAdapter(mDetailAdapter);

        binding.collect.tvName.setText("收藏");
        binding.collect.ivMenu.setImageResource(R.drawable.icons_event_collect);
        binding.share.tvName.setText("分享");
        binding.share.ivMenu.setImageResource(R.drawable.icons_event_share);
        binding.report.tvName.setText("举报");
        binding.report.ivMenu.setImageResource(R.drawable.icons_event_report);
        binding.chat.tvName.setText("群聊");
        binding.chat.ivMenu.setImageResource(R.drawable.icons_event_group_chat);
        binding.rate.tvName.setText("评价");
        binding.rate.ivMenu.setImageResource(R.drawable.icons_event_rate);
        binding.delist.tvName.setText("下架");
        binding.delist.ivMenu.setImageResource(R.drawable.icons_event_delist);

        // The sticky observer also delivers a location that was posted before this screen opened,
        // so the first loadData can already include it.
        LiveEventBus.get(LocationBean.class).observeSticky(this, bean -> mLocationBean = bean);

        // Detail observer. It repopulates the whole screen on every success, including refreshes
        // triggered by other actions.
        mViewModel.getEventDetailLiveData().observe(this, it -> it.handler(new OnCallback<EventDetailBean>() {
            @Override
            public void onSuccess(EventDetailBean eventDetailBean) {
                mEventDetailBean = eventDetailBean;
                // Only non-publishers get recommended events, so for a publisher the
                // recommendation list keeps whatever it last held.
                if (!mEventDetailBean.getIsPublisher()) {
                    getRecommendEvent();
                }
                // The applicant list is requested here, after mEventDetailBean has been assigned,
                // because its callback reads fields of the detail.
                mViewModel.getEventApplyList(mEventId, "apply", 1, 4);
                // Header, footer and bottom bar become visible only once a detail exists.
                mHeaderBinding.getRoot().setVisibility(View.VISIBLE);
                mFooterBinding.getRoot().setVisibility(View.VISIBLE);
                binding.cslBottom.setVisibility(View.VISIBLE);

                //头部
                Glide.with(getContext()).load(eventDetailBean.getPublisher().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                        .into(mHeaderBinding.ivAvatar);
                mHeaderBinding.tvName.setText(eventDetailBean.getPublisher().getNickname());
                mHeaderBinding.tvPublisherDesc.setText("粉丝" + eventDetailBean.getPublisher().getFans() + " 活动" + eventDetailBean.getPublisher().getEvents());
                // For a non-publisher exactly one of the followed and follow buttons shows, chosen
                // by isFollow. A publisher sees neither.
                mHeaderBinding.btDone.setVisibility(!eventDetailBean.getIsPublisher() && eventDetailBean.getPublisher().getIsFollow() ? View.VISIBLE : View.GONE);
                mHeaderBinding.btTodo.setVisibility(!eventDetailBean.getIsPublisher() && !eventDetailBean.getPublisher().getIsFollow() ? View.VISIBLE : View.GONE);
                //活动Banner
                mCovers = eventDetailBean.getCover();
                // Replaces the banner's data with this response's covers, which also refreshes
                // them on reload.
                mBannerImageAdapter.setDatas(mCovers);
                mHeaderBinding.tvTitleEvent.setText(eventDetailBean.getTitle());
                mHeaderBinding.tvEventState.setBackgroundResource(eventDetailBean.isCanApply() ? R.drawable.shape_event_state_bg : R.drawable.shape_event_state_bg_unable);
                // The label is "报名中" when the state is "publish" and the event can take
                // applications, "报名截止" when it is "publish" and cannot, and for any other state,
                // such as "delist", it is looked up from the view model's state options.
                mHeaderBinding.tvEventState.setText(eventDetailBean.getEventState().equals("publish") ? eventDetailBean.isCanApply() ? "报名中" : "报名截止" : CommonUtils.getIdName(mViewModel.getEventStateOptions(), eventDetailBean.getEventState()));
                mHeaderBinding.tvTime.setText(eventDetailBean.getTimeDisplay());
                // National events show the city name and the rest show the full address, and both
                // are followed by the distance.
                mHeaderBinding.tvAddress.setText(eventDetailBean.isNational() ? eventDetailBean.getCityName() + " " + eventDetailBean.getDistance() :
                        eventDetailBean.getAddress() + " " + eventDetailBean.getDistance());
                // The voucher title and code area appear only for the "toJoin" order state.
                mHeaderBinding.titleOrder.getRoot().setVisibility(eventDetailBean.getOrderState().equals("toJoin") ? View.VISIBLE : View.GONE);
                mHeaderBinding.titleOrder.tvTitle.setText("报名凭证");
                mHeaderBinding.titleOrder.ivMore.setVisibility(View.GONE);
                mHeaderBinding.llOrderCode.setVisibility(eventDetailBean.getOrderState().equals("toJoin") ? View.VISIBLE : View.GONE);
                // The QR code for the order number is fetched only while the order is "toJoin" and
                // none has been shown yet. If the fetch fails, the next refresh tries again.
                if (eventDetailBean.getOrderState().equals("toJoin") && !hasShowQRCode) {
                    mViewModel.getQRCodeBitmap(eventDetailBean.getOrderNo());
                }
                // A publisher whose event was rejected ("repulse") sees the audit remark, time and
                // operator. The delist block below fills the same views.
                if (eventDetailBean.getIsPublisher() && eventDetailBean.getEventState().equals("repulse")) {
                    mHeaderBinding.titlePublish.getRoot().setVisibility(View.VISIBLE);
                    mHeaderBinding.titlePublish.tvMore.setVisibility(View.GONE);
                    mHeaderBinding.titlePublish.ivMore.setVisibility(View.GONE);
                    mHeaderBinding.titlePublish.tvTitle.setText("审核信息");
                    mHeaderBinding.publishInfo.tvInfoTitle.setText("审核留言：");
                    mHeaderBinding.publishInfo.tvInfoContent.setText(eventDetailBean.getAudit().getRemark());
                    mHeaderBinding.publishInfo.tvTimeTitle.setText("审核时间：");
                    mHeaderBinding.publishInfo.tvTimeContent.setText(eventDetailBean.getAudit().getTime());
                    mHeaderBinding.publishInfo.tvPersonTitle.setText("审核人员：");
                    mHeaderBinding.publishInfo.tvPersonContent.setText(eventDetailBean.getAudit().getOperater());
                }
                // A publisher of a delisted event sees the delist remark, time and operator in the
                // same info panel.
                if (eventDetailBean.getIsPublisher() && eventDetailBean.getEventState().equals("delist")) {
                    mHeaderBinding.titlePublish.getRoot().setVisibility(View.VISIBLE);
                    mHeaderBinding.titlePublish.tvMore.setVisibility(View.GONE);
                    mHeaderBinding.titlePublish.ivMore.setVisibility(View.GONE);
                    mHeaderBinding.titlePublish.tvTitle.setText("下架信息");
                    mHeaderBinding.publishInfo.tvInfoTitle.setText("下架留言：");
                    mHeaderBinding.publishInfo.tvInfoContent.setText(eventDetailBean.getDelist().getRemark());
                    mHeaderBinding.publishInfo.tvTimeTitle.setText("下架时间：");
                    mHeaderBinding.publishInfo.tvTimeContent.setText(eventDetailBean.getDelist().getTime());
                    mHeaderBinding.publishInfo.tvPersonTitle.setText("下架人员：");
                    mHeaderBinding.publishInfo.tvPersonContent.setText(eventDetailBean.getDelist().getOperater());
                }
                // The description is parsed as HTML before display.
                mHeaderBinding.tvEventDesc.setText(Html.fromHtml(eventDetailBean.getDesc()));
                //内容
                mDetailAdapter.setList(eventDetailBean.getDetail());
                // The video row is appended after the text and image rows, and only when both the
                // cover and the video URL are non-empty.
                if (!TextUtils.isEmpty(eventDetailBean.getVideoCover()) && !TextUtils.isEmpty(eventDetailBean.getVideo())) {
                    mDetailAdapter.addData(new EventDetailVideoBean(eventDetailBean.getVideoCover(), eventDetailBean.getVideo()));
                }

                //底部
                binding.collect.ivMenu.setImageResource(eventDetailBean.getIsCollect() ? R.drawable.icons_event_collected : R.drawable.icons_event_collect);
                // For example, with a group id set, state "publish", a non-publisher and order
                // state "toPay", the flag is false and the chat entry is hidden.
                boolean showGroupChat;
                //活动groupId不为空且活动进行中，并且是以下情况才能进入群聊
                //发布人
                //报名成功待参与
                //待评价
                //已评价
                showGroupChat = !TextUtils.isEmpty(eventDetailBean.getGroupId()) && eventDetailBean.getEventState().equals("publish")
                        && (eventDetailBean.getIsPublisher() || eventDetailBean.getOrderState().equals("toJoin")
                        || eventDetailBean.getOrderState().equals("toRate") || eventDetailBean.getOrderState().equals("rated"));
                binding.chat.getRoot().setVisibility(showGroupChat ? View.VISIBLE : View.GONE);
                // The rate entry appears only when the order is waiting for a rating ("toRate").
                binding.rate.getRoot().setVisibility(eventDetailBean.getOrderState().equals("toRate") ? View.VISIBLE : View.GONE);
                //只有发布者并且活动处于进行的时候能进行下架
                binding.delist.getRoot().setVisibility(eventDetailBean.getIsPublisher() && eventDetailBean.getEventState().equals("publish") ? View.VISIBLE : View.GONE);
                //普通用户并且活动可报名且未报名时显示
                binding.btApply.setVisibility(!eventDetailBean.getIsPublisher() && eventDetailBean.isCanApply() && TextUtils.isEmpty(eventDetailBean.getOrderNo()) ? View.VISIBLE : View.GONE);
                // The price from the detail is shown inside the apply button label, as in
                // "立即报名(¥30)" for a price of 30.
                binding.btApply.setText("立即报名(¥" + eventDetailBean.getPrice() + ")");
                // The pay button shows only while the order is "toPay". Its handler opens the
                // order detail screen after the auth check.
                binding.btPay.setVisibility(eventDetailBean.getOrderState().equals("toPay") ? View.VISIBLE : View.GONE);
                // The refund button shows for "toAudit" and "toJoin" orders. Its handler only
                // opens the order detail screen.
                binding.btRefund.setVisibility(eventDetailBean.getOrderState().equals("toAudit") || eventDetailBean.getOrderState().equals("toJoin") ? View.VISIBLE : View.GONE);
                binding.btSign.setVisibility(eventDetailBean.getOrderState().equals("toJoin") ? View.VISIBLE : View.GONE);
                // The three negations mean the button is visible only for "toRate", "rated" or
                // "refund". For example, "toPay" passes all three checks and yields GONE, while
                // "rated" fails the second check and yields VISIBLE.
                binding.btOrderDetail.setVisibility(!eventDetailBean.getOrderState().equals("toRate")
                        && !eventDetailBean.getOrderState().equals("rated")
                        && !eventDetailBean.getOrderState().equals("refund") ? View.GONE : View.VISIBLE);
                // Editing is offered only to the publisher, and only while the event is awaiting
                // audit or was rejected.
                binding.btEdit.setVisibility(eventDetailBean.getIsPublisher()
                        && (eventDetailBean.getEventState().equals("toAudit")
                        || eventDetailBean.getEventState().equals("repulse")) ? View.VISIBLE : View.GONE);
                // Non-publishers never see the notice button. For a publisher it shows only while
                // the state is "publish", so "toAudit" gives GONE.
                binding.btNotice.setVisibility(!eventDetailBean.getIsPublisher() ? View.GONE : !eventDetailBean.getEventState().equals("publish") ? View.GONE : View.VISIBLE);
            }
        }));

        mViewModel.getQRCodeBitmapLiveData().observe(this, it -> it.handler(new OnCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Logs the bitmap received from getQRCodeBitmap.
                Log.d(TAG, "getQRCodeBitmap: " + bitmap);
                Glide.with(getContext()).load(bitmap).into(mHeaderBinding.ivOrderCode);
                // Marking the code as shown keeps the detail callback from requesting it again on
                // later refreshes.
                hasShowQRCode = true;
            }
        }));

        // Applicant observer. It runs after each detail success and both updates the header list
        // and refreshes the result returned to the caller.
        mViewModel.getEventApplyListLiveData().observe(this, it -> it.handler(new OnCallback<ListModel<EventApplyBean>>() {
            @Override
            public void onSuccess(ListModel<EventApplyBean> eventApplyBeanListModel) {
                Intent intent = new Intent();
                EventBean eventBean = new EventBean();
                // The applied count uses the server total, not the list size. For example, with 10
                // applicants and a page size of 4, applied is "10" but only four people are
                // attached.
                eventBean.setApplied(String.valueOf(eventApplyBeanListModel.getTotal()));
                eventBean.setAppliedPeople(eventApplyBeanListModel.getList().stream().map(applyItem -> {
                    EventBean.AppliedPeople appliedPeople = new EventBean.AppliedPeople();
                    appliedPeople.setAvatar(applyItem.getAvatar());
                    appliedPeople.setNickname(applyItem.getNickname());
                    appliedPeople.setPersonId(applyItem.getPersonId());
                    return appliedPeople;
                }).collect(Collectors.toList()));
                // State, order state, apply flag and distance come from the current detail, so the
                // caller can update its own copy of this event.
                eventBean.setEventState(mEventDetailBean.getEventState());
                eventBean.setOrderState(mEventDetailBean.getOrderState());
                eventBean.setCanApply(mEventDetailBean.isCanApply());
                eventBean.setDistance(mEventDetailBean.getDistance());
                intent.putExtra(RESULT_DATA, eventBean);
                // The result is overwritten on each applicant load, so the caller receives the
                // values from the last refresh before this screen closes.
                setResult(RESULT_OK, intent);

                mHeaderBinding.titleApply.tvTitle.setText("报名人员(" + mEventDetailBean.getTotalPeople() + ")");
                // The remaining-seats text appears only while applications are open, and is
                // cleared otherwise.
                mHeaderBinding.titleApply.tvMore.setText(mEventDetailBean.isCanApply() ? "仅剩" + mEventDetailBean.getRemainPeople() + "个名额" : "");
                mHeaderBinding.rvApply.setVisibility(eventApplyBeanListModel.getTotal() > 0 ? View.VISIBLE : View.GONE);
                for (EventApplyBean applyBean : eventApplyBeanListModel.getList()) {
                    // Each applicant is flagged with whether the viewer is the publisher. The item
                    // click handler reads this flag to choose order detail or profile, and it also
                    // decides whether the call icon is relevant.
                    applyBean.setShowCall(mEventDetailBean.getIsPublisher());
                }
                mApplyAdapter.setList(eventApplyBeanListModel.getList());
            }
        }));

        // Rating observer. The title shows the server total, and the list is hidden when the total
        // is 0.
        mViewModel.getEventRateListLiveData().observe(this, it -> it.handler(new OnCallback<ListModel<EventRateBean>>() {
            @Override
            public void onSuccess(ListModel<EventRateBean> listModel) {
                mFooterBinding.titleRate.tvTitle.setText("活动评价(" + listModel.getTotal() + ")");
                mFooterBinding.rvRate.setVisibility(listModel.getTotal() > 0 ? View.VISIBLE : View.GONE);
                mRatedAdapter.setList(listModel.getList());
            }
        }));

        // Recommendation observer. Both the title and the list are hidden when the total is 0.
        mViewModel.getEventListLiveData().observe(this, it -> it.handler(new OnCallback<ListModel<EventBean>>() {
            @Override
            public void onSuccess(ListModel<EventBean> listModel) {
                mFooterBinding.titleRecommend.tvTitle.setText("活动推荐(" + listModel.getTotal() + ")");
                mFooterBinding.titleRecommend.getRoot().setVisibility(listModel.getTotal() > 0 ? View.VISIBLE : View.GONE);
                mFooterBinding.rvRecommend.setVisibility(listModel.getTotal() > 0 ? View.VISIBLE : View.GONE);
                mRecommendAdapter.setList(listModel.getList());
            }
        }));

        // After a follow call succeeds, the whole detail is reloaded so the follow buttons and fan
        // count reflect the server.
        mViewModel.getFollowLiveData().observe(this, it -> it.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }
        }));

        // After a collect call succeeds, the detail is reloaded, which redraws the collect icon
        // from isCollect.
        mViewModel.getCollectEventLiveData().observe(this, it -> it.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }
        }));

        // After an order is created, the detail is reloaded, and the user goes to order detail
        // only when payment is needed. Otherwise a success toast is shown.
        mViewModel.getCreateOrderLiveData().observe(this, it -> it.handler(new OnCallback<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                loadData();
                if (bean.getNeedPay()) {
                    OrderDetailActivity.skipTo(EventDetailActivity.this, bean.getOrderNo());
                } else {
                    ToastUtils.showShort("报名成功");
                }
            }
        }));

        // After sign-in, a toast is shown and the detail is reloaded, which changes the order
        // state and the buttons derived from it.
        mViewModel.getSignLiveData().observe(this, it -> it.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("已完成签到");
                loadData();
            }
        }));

        // After delisting, a toast is shown and the detail is reloaded. The state then leaves
        // "publish", so the delist and notice entries hide.
        mViewModel.getDelistEventLiveData().observe(this, it -> it.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("活动已下架");
                loadData();
            }
        }));

        // Receives the cover bitmap requested by the share button and passes it to the WeChat
        // share together with the title, description, the stored "personId" and the event id.
        mViewModel.getDownloadBitmapLiveData().observe(this, it -> it.handler(new OnCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                WXEntryActivity.openWeChatShareEvent(mEventDetailBean.getTitle(), mEventDetailBean.getDesc(), bitmap, SystemConst.getString("personId"), mEventId);
            }
        }));

        // The group chat opens only when exactly one profile comes back. An empty list or several
        // matches do nothing.
        mViewModel.getEasyGroupProfileLiveData().observe(this, it -> it.handler(new OnCallback<List<EasyGroupProfile>>() {
            @Override
            public void onSuccess(List<EasyGroupProfile> easyGroupProfiles) {
                if (easyGroupProfiles.size() == 1) {
                    EaseProfile easeProfile = new EaseProfile(easyGroupProfiles.get(0).getGroupId(), easyGroupProfiles.get(0).getGroupName(), easyGroupProfiles.get(0).getGroupAvatar());
                    // The group's id, name and avatar are stored in the EaseIM cache under the
                    // group id before the group chat for the event's group id is started.
                    EaseIM.INSTANCE.getCache().insertConvInfo(easeProfile.getId(), easeProfile);
                    EaseChatActivity.Companion.actionStart(EventDetailActivity.this, mEventDetailBean.getGroupId(), EaseChatType.GROUP_CHAT);
                }
            }
        }));
    }

    /**
     * Wires the refresh gesture and all click handlers. Most handlers read mEventDetailBean and so
     * rely on a detail having loaded.
     */
    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The publisher's avatar, name and stats all open the publisher's profile, with the
        // publisher flag set to true.
        mHeaderBinding.ivAvatar.setOnClickListener(view -> toPersonProfile(mEventDetailBean.getPublisher().getPersonId(), true));
        mHeaderBinding.tvName.setOnClickListener(view -> toPersonProfile(mEventDetailBean.getPublisher().getPersonId(), true));
        mHeaderBinding.tvPublisherDesc.setOnClickListener(view -> toPersonProfile(mEventDetailBean.getPublisher().getPersonId(), true));
        // Follow button. It goes through the click throttle and the login check before calling
        // follow.
        mHeaderBinding.btTodo.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            mViewModel.follow(mEventDetailBean.getPublisher().getPersonId());
        });
        mHeaderBinding.btDone.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Unfollowing asks for confirmation first. Confirm calls the same follow method with
            // the publisher id, and the cancel action is empty.
            new XPopup.Builder(getContext()).asConfirm("提示", "是否取消关注", "取消", "确定", () -> mViewModel.follow(mEventDetailBean.getPublisher().getPersonId()), () -> {
            }, false).show();
        });
        mHeaderBinding.ivNavi.setOnClickListener(view -> toNavi());
        // The voucher title opens the order detail for the viewer's own order number.
        mHeaderBinding.titleOrder.getRoot().setOnClickListener(view -> toOrderDetail(mEventDetailBean.getOrderNo()));
        mHeaderBinding.titleApply.getRoot().setOnClickListener(view -> toApplyPeopleList());

        //发布者查看报名人员的订单详情，其他人查看个人主页
        mApplyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items flagged with showCall, which means the viewer is the publisher, open the
            // applicant's order. Other items open the applicant's profile with the publisher flag
            // false.
            EventApplyBean item = (EventApplyBean) mApplyAdapter.getItem(position);
            if (item.isShowCall()) {
                toOrderDetail(item.getOrderNo());
            } else {
                toPersonProfile(item.getPersonId(), false);
            }
        });
        //拨打报名人员电话
        mApplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the registered iv_call child is handled. It dials the phone number stored on
            // the applicant item.
            if (view.getId() == R.id.iv_call) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (!checkLogin()) {
                    return;
                }
                EventApplyBean item = (EventApplyBean) mApplyAdapter.getItem(position);
                CallPhoneUtils.call(getContext(), item.getPhone());
            }
        });

        //预览图片
        mDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only image rows (String items) open the gallery, so taps on the video row are
            // ignored here.
            if (adapter.getItem(position) instanceof String) {
                previewImages(adapter, position);
            }
        });

        mFooterBinding.titleRate.getRoot().setOnClickListener(view -> toRateList());
        // The click throttle and login check run before the view id is inspected, so any
        // registered child click on a rating row uses up the throttle.
        mRatedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            EventRateBean item = (EventRateBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                PersonProfileActivity.skipTo(EventDetailActivity.this, item.getPersonId(), false);
            }
        });

        mFooterBinding.titleRecommend.getRoot().setOnClickListener(view -> toRecommendList());
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // A recommended event opens another instance of this screen through the activity
            // launcher without a request code.
            skipTo(EventDetailActivity.this, ((EventBean) mRecommendAdapter.getItem(position)).getId());
        });
        // 收藏
        binding.collect.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Collect is sent with only the event id. The new icon comes from the reload in the
            // collect observer.
            mViewModel.collectEvent(mEventId);
        });
        // 分享
        binding.share.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Sharing first downloads the first cover image, and the share itself happens in the
            // download observer.
            mViewModel.downloadImg(mEventDetailBean.getCover().get(0));
        });
        // 举报
        binding.report.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Reporting opens the feedback screen for this event.
            FeedbackActivity.skipTo(EventDetailActivity.this, mEventId);
        });
        // 群聊
        binding.chat.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Chat looks up the group profile for the event's group id, and the observer then
            // decides whether to open the chat.
            mViewModel.getEasyGroupProfile(new EasyGroupProfileRequest(mEventDetailBean.getGroupId()));
        });
        // 评价
        binding.rate.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Rating passes both the event id and the viewer's order number.
            RateEventActivity.skipTo(EventDetailActivity.this, mEventId, mEventDetailBean.getOrderNo());
        });
        binding.btOrderDetail.setOnClickListener(view -> {
            // Unlike the other buttons, this handler has no throttle or login check of its own,
            // but toOrderDetail applies both.
            toOrderDetail(mEventDetailBean.getOrderNo());
        });
        // 下架
        binding.delist.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // The bottom input popup opens with the keyboard shown, and the text entered there is
            // sent as the delist reason.
            new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(new BottomInputPopup(getContext(), "", "请输入下架原因", InputType.TYPE_CLASS_TEXT, null, "确定", content -> {
                mViewModel.delistEvent(mEventId, content);
            })).show();
        });
        // 报名
        binding.btApply.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Applying also requires the detail to be present and checkAuth to pass for the
            // event's isAuth value. The order is then created with an empty second argument.
            if (mEventDetailBean != null && checkAuth(mEventDetailBean.isAuth())) {
                mViewModel.createOrder(mEventId, "");
            }
        });
        binding.btPay.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Payment uses the same detail and auth checks as applying, then opens the existing
            // order.
            if (mEventDetailBean != null && checkAuth(mEventDetailBean.isAuth())) {
                OrderDetailActivity.skipTo(EventDetailActivity.this, mEventDetailBean.getOrderNo());
            }
        });
        binding.btRefund.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            OrderDetailActivity.skipTo(EventDetailActivity.this, mEventDetailBean.getOrderNo());
        });
        binding.btSign.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Sign-in is sent only after the user confirms the dialog, which says that signing in
            // counts as verification.
            new XPopup.Builder(getContext()).asConfirm("提示", "是否签到，签到即代表完成核验", "取消", "确定", () -> {
                mViewModel.sign(mEventDetailBean.getOrderNo());
            }, () -> {
            }, false).show();
        });
        binding.btEdit.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // Editing reopens the publish screen for this event id.
            PublishEventActivity.skipTo(EventDetailActivity.this, mEventId);
        });

        binding.btNotice.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            // The notice button shows a toast and makes no view-model call.
            ToastUtils.showShort("已通知");
        });
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Requests the detail, using the cached location, and the first four ratings. Applicants and
     * recommendations follow from the detail callback.
     */
    public void loadData() {
        if (!TextUtils.isEmpty(mEventId)) {
            mViewModel.getEventDetail(mEventId, mLocationBean);
            mViewModel.getEventRateList(mEventId, 1, 4);
        }
    }

    /**
     * Builds the first page of four recommendations related to this event. Latitude and longitude
     * are added only when a location is known.
     */
    public void getRecommendEvent() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", 1);
        param.put("pageSize", 4);
        param.put("keyWord", "");
        param.put("type", "eventRecommend");
        param.put("eventId", mEventId);
        if (mLocationBean != null) {
            param.put("latitude", mLocationBean.getLatitude());
            param.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(param, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the data, so changes made in order, rating or edit
        // screens appear without a manual refresh.
        loadData();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback is paused with the activity and resumed in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all video players when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected ActivityEventDetailBinding getViewBinding() {
        return ActivityEventDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens the AMap route page for driving, with no start point or waypoints and the event's
     * address and coordinates as the end point.
     */
    private void toNavi() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        //终点
        Poi end = new Poi(mEventDetailBean.getAddress(), new LatLng(mEventDetailBean.getLatitude(), mEventDetailBean.getLongitude()), "");
        // The route page is shown with the application context and no callback, so this screen
        // does not receive navigation events.
        AmapNaviParams params = new AmapNaviParams(
                null,   //起点
                null,   //途径点
                end,    //终点
                AmapNaviType.DRIVER,        //导航类型
                AmapPageType.NAVI            //页面类型
        );

        //发起算路
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
    }

    private void toRecommendList() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // Opens the recommended-events list keyed by this event id.
        RecommendOrCollectEventActivity.skipTo(EventDetailActivity.this, mEventId);
    }

    private void toRateList() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // Opens the full rating list for this event.
        EventRateListActivity.skipTo(EventDetailActivity.this, mEventId);
    }

    /**
     * Shared entry to order detail. The throttle and login checks run here, so callers do not
     * repeat them.
     */
    private void toOrderDetail(String orderNo) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        OrderDetailActivity.skipTo(EventDetailActivity.this, orderNo);
    }

    private void toApplyPeopleList() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // The applicant list screen is told whether the viewer is the publisher.
        EventApplyPeopleActivity.skipTo(EventDetailActivity.this, mEventId, mEventDetailBean.getIsPublisher());
    }

    private void toPersonProfile(String personId, boolean isPublisher) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // Passes the person id and publisher flag through to the profile screen.
        PersonProfileActivity.skipTo(EventDetailActivity.this, personId, isPublisher);
    }

    // 预览图片
    public void previewImage(ImageView imageView, Object url) {
        // Opens a single-image viewer anchored on the tapped view, with the save button turned
        // off.
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, url, new SmartGlideImageLoader())
                // 是否显示保存按钮
                .isShowSaveButton(false).show();
    }

    /**
     * Builds a gallery from the String items only, skipping the video bean, and opens it at the
     * tapped position.
     */
    public void previewImages(BaseQuickAdapter adapter, int position) {
        List<Object> urls = new ArrayList<>();
        for (Object item : adapter.getData()) {
            if (item instanceof String) {
                urls.add(item);
            }
        }
        // The source view is the tapped row's iv_cover. As the viewer pages, the callback swaps in
        // the iv_cover at the new position so the viewer can link to the matching thumbnail.
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_cover);
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, position, urls, (popupView, viewerPosition) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(viewerPosition, R.id.iv_cover)), new SmartGlideImageLoader())
                .isShowSaveButton(false).show();
    }
}
