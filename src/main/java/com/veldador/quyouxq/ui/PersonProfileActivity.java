/*
 * Shows one person's profile header (avatar, name, follow state, real-name status, gender, age,
 * counts, tags, circles) above a paged list of that person's events, and lets the viewer follow,
 * unfollow, call or chat. The skipTo overloads pack the id and the call/chat flags into extras;
 * initData reads them, finishes on an empty id, builds both adapters, registers three LiveData
 * observers and then calls loadData, which requests the profile and one page of events. mPageNo is
 * the shared state: refresh and a successful follow reset it to 1, load-more increments it, and
 * the event observer reads it to choose between replacing and appending rows and to detect the
 * last page. Screens opened from here report back through onActivityResult, which patches one
 * event row or reloads the profile.
 */
package com.veldador.quyouxq.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.CircleViewBinder;
import com.veldador.quyouxq.adapter.EventBinder;
import com.veldador.quyouxq.adapter.EventDiffCallback;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.PersonProfileBean;
import com.veldador.quyouxq.databinding.ActivityPersonProfileBinding;
import com.veldador.quyouxq.databinding.HeaderPersonProfileBinding;
import com.veldador.quyouxq.utils.CallPhoneUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.DensityUtil;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.feature.chat.activities.EaseChatActivity;
import com.hyphenate.easeui.feature.chat.enums.EaseChatType;
import com.hyphenate.easeui.model.EaseProfile;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人详细信息页面, 同时支持展示自己的信息和别人的信息
 */
public class PersonProfileActivity extends BaseActivity<MainViewModel, ActivityPersonProfileBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 跳转到 动态详情页 的请求码
     */
    public static final int REQUEST_EVENT_DETAIL = 1;

    /**
     * 跳转到 个人圈子列表 的请求码
     */
    public static final int REQUEST_CIRCLE_LIST = 2;

    /**
     * Page numbers start at 1, and the event observer treats page 1 as a fresh list; mPageSize is
     * both the requested page size and part of the end-of-list check.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;

    private String mPersonId;
    /**
     * Both flags come from the launch extras and only decide whether the call and chat buttons are
     * shown.
     */
    private boolean mShowCall = false;
    private boolean mShowChat = false;

    /**
     * True when the viewed id equals the id stored under SystemConst.PERSON_ID; it hides the
     * bottom bar and both follow buttons.
     */
    private boolean isSelf;

    private BinderAdapter mCircleAdapter;
    private BinderAdapter mBinderAdapter;
    /**
     * Null until the first profile response arrives; the call and chat handlers do nothing while
     * it is null.
     */
    private PersonProfileBean mPersonProfileBean;
    private HeaderPersonProfileBinding mHeaderPersonProfileBinding;

    /**
     * 记录当前操作的是 第几条 动态
     */
    private int mCurrentEventPosition;

    /**
     * Used only in onActivityResult to deep-copy the adapter's event list through JSON.
     */
    private Gson mGson = new Gson();

    public static void skipTo(BaseActivity activity, String personId, boolean showCall) {
        // Chat is shown by default in this overload.
        skipTo(activity, personId, showCall, true);
    }

    public static void skipTo(BaseActivity activity, String personId, boolean showCall, boolean showChat) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        bundle.putBoolean("showCall", showCall);
        bundle.putBoolean("showChat", showChat);
        activity.skipIntent(PersonProfileActivity.class, bundle);
    }

    /**
     * Like the activity overload, this always shows the chat button.
     */
    public static void skipTo(BaseFragment fragment, String personId, boolean showCall) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        bundle.putBoolean("showCall", showCall);
        bundle.putBoolean("showChat", true);
        fragment.skipIntent(PersonProfileActivity.class, bundle);
    }

    /**
     * No showChat extra is put here, so Bundle.getBoolean in initData falls back to false and the
     * chat button is hidden.
     */
    public static void skipTo(Context context, String personId, boolean showCall) {
        Bundle bundle = new Bundle();
        bundle.putString("id", personId);
        bundle.putBoolean("showCall", showCall);
        Intent intent = new Intent(context, PersonProfileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPersonProfileBinding getViewBinding() {
        return ActivityPersonProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Hands the title bar, chat button and refresh layout to the fields inherited from
        // BaseActivity.
        mTitleBar = binding.titleBar;
        mBottomView = binding.btChat;
        mSwipeRefreshLayout = binding.srl;
        Bundle bundle = getIntent().getExtras();
        // Without extras the buttons keep their layout visibility, but mPersonId stays null and
        // the check below ends the screen.
        if (bundle != null) {
            mPersonId = bundle.getString("id");
            mShowCall = bundle.getBoolean("showCall");
            mShowChat = bundle.getBoolean("showChat");
            binding.btCall.setVisibility(mShowCall ? View.VISIBLE : View.GONE);
            binding.btChat.setVisibility(mShowChat ? View.VISIBLE : View.GONE);
        }
        // A null or empty id shows a toast and finishes; the return skips all adapter and observer
        // setup.
        if (TextUtils.isEmpty(mPersonId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        isSelf = mPersonId.equals(SystemConst.getString(SystemConst.PERSON_ID));

        // The header is inflated once and reused as the event list's header; its own RecyclerView
        // shows the circles through a separate adapter.
        mHeaderPersonProfileBinding = HeaderPersonProfileBinding.inflate(getLayoutInflater());
        mHeaderPersonProfileBinding.follow.tvName.setText("关注");
        mHeaderPersonProfileBinding.fans.tvName.setText("粉丝");
        mHeaderPersonProfileBinding.events.tvName.setText("活动");

        mCircleAdapter = new BinderAdapter();
        mCircleAdapter.addItemBinder(PersonProfileBean.Circle.class, new CircleViewBinder());
        mHeaderPersonProfileBinding.rv.setAdapter(mCircleAdapter);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventBean.class, new EventBinder(), new EventDiffCallback());
        // Keeps the profile header visible even when the person has no events.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setHeaderView(mHeaderPersonProfileBinding.getRoot());
        binding.rv.setAdapter(mBinderAdapter);
        // Call and chat make no sense on one's own profile, so the bottom bar is hidden then.
        binding.llBottom.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        mViewModel.getPersonProfileLiveData().observe(this, personProfileBeanResource ->
                personProfileBeanResource.handler(new OnCallback<PersonProfileBean>() {
                    @Override
                    public void onSuccess(PersonProfileBean data) {
                        // Kept for the call and chat handlers, which read the phone, id, nickname
                        // and avatar from it.
                        mPersonProfileBean = data;
                        mHeaderPersonProfileBinding.getRoot().setVisibility(View.VISIBLE);
                        // 头像
                        Glide.with(getContext())
                                .load(data.getAvatar())
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8.0F)))))
                                .into(mHeaderPersonProfileBinding.ivAvatar);
                        // 昵称
                        mHeaderPersonProfileBinding.tvName.setText(data.getNickname());
                        // 已关注
                        mHeaderPersonProfileBinding.btDone.setVisibility(!isSelf && data.getIsFollow() ? View.VISIBLE : View.GONE);
                        // 未关注
                        mHeaderPersonProfileBinding.btTodo.setVisibility(!isSelf && !data.getIsFollow() ? View.VISIBLE : View.GONE);
                        // 是否实名
                        mHeaderPersonProfileBinding.auth.tvLabel.setText(data.getIsAuth() ? "已实名" : "未实名");
                        // 性别
                        mHeaderPersonProfileBinding.gender.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
                        // The gender chip shows an icon instead of text.
                        mHeaderPersonProfileBinding.gender.ivLabel.setVisibility(View.VISIBLE);
                        mHeaderPersonProfileBinding.gender.tvLabel.setVisibility(View.GONE);
                        // Any gender value other than "male" gets the female icon.
                        Glide.with(getContext())
                                .load(data.getGender().equals("male") ? R.drawable.icons_male : R.drawable.icons_female)
                                .into(mHeaderPersonProfileBinding.gender.ivLabel);
                        // 年龄
                        mHeaderPersonProfileBinding.age.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
                        // For example an age of 25 is shown as "25岁".
                        mHeaderPersonProfileBinding.age.tvLabel.setText(data.getAge() + "岁");
                        // 关注
                        mHeaderPersonProfileBinding.follow.tvValue.setText(data.getFollow());
                        // 粉丝
                        mHeaderPersonProfileBinding.fans.tvValue.setText(data.getFans());
                        // 动态
                        mHeaderPersonProfileBinding.events.tvValue.setText(data.getEvents());
                        // 标签
                        mHeaderPersonProfileBinding.labels.setLabels(data.getTag(), (label, position, tag) -> tag.getName());
                        // 圈子
                        mCircleAdapter.setList(data.getCircle());
                        // The circle row is hidden when the person belongs to no circles.
                        mHeaderPersonProfileBinding.rv.setVisibility(data.getCircle().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }));
        mViewModel.getEventListLiveData().observe(this, listModelResource ->
                listModelResource.handler(new OnCallback<ListModel<EventBean>>() {
                    @Override
                    public void onSuccess(ListModel<EventBean> data) {
                        // Page 1 replaces the rows and shows the event title only if there are
                        // events; later pages append.
                        if (mPageNo == 1) {
                            mBinderAdapter.setList(data.getList());
                            mHeaderPersonProfileBinding.tvEventTitle.setVisibility(data.getList().isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            mBinderAdapter.addData(data.getList());
                        }
                        // Ends paging once fewer items exist than pages requested so far; with
                        // total 23 and page size 10, page 2 checks 23 < 20 (more to load) and page
                        // 3 checks 23 < 30 (end). With total exactly 20, page 3 is still requested
                        // and comes back empty before paging ends.
                        if (data.getTotal() < (mPageSize * mPageNo)) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }));
        // After a follow or unfollow succeeds, reload the profile and events from page 1 so the
        // follow buttons and counts match the new state.
        mViewModel.getFollowLiveData().observe(this, objectResource -> objectResource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object data) {
                mPageNo = 1;
                loadData();
            }
        }));
        // First load; the observers are registered before it so the first responses are handled.
        loadData();
    }

    /**
     * Every call, including load-more, also re-requests the profile, so the header counts refresh
     * with each page.
     */
    public void loadData() {
        mViewModel.getPersonProfile(mPersonId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", mPageNo);
        params.put("pageSize", mPageSize);
        // Asks for events of this one person rather than a general feed.
        params.put("type", "person");
        params.put("personId", mPersonId);
        mViewModel.getEventList(params, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the event detail screen carrying data patches the list.
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                EventBean bean = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
                // The JSON round trip gives new objects, so the setters below leave the adapter's
                // current items untouched for setDiffNewData to compare against.
                List<EventBean> list = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()), new TypeToken<List<EventBean>>() {
                }.getType());
                // The index recorded when the row was tapped; the detail screen's result updates
                // only the state fields copied below.
                EventBean newBean = list.get(mCurrentEventPosition);
                newBean.setApplied(bean.getApplied());
                newBean.setAppliedPeople(bean.getAppliedPeople());
                newBean.setEventState(bean.getEventState());
                newBean.setOrderState(bean.getOrderState());
                newBean.setCanApply(bean.getCanApply());
                newBean.setDistance(bean.getDistance());

                // An event that is no longer in the "publish" state is dropped from the list
                // instead of updated.
                if (!newBean.getEventState().equals("publish")) {
                    list.remove(newBean);
                }
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }
        // Returning from the circle list reloads only the profile, which holds the circles; the
        // event list is left as it is.
        if (requestCode == REQUEST_CIRCLE_LIST && resultCode == RESULT_OK) {
            mViewModel.getPersonProfile(mPersonId);
        }
    }

    @Override
    protected void setListener() {
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 上拉加载更多
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // 关注
        mHeaderPersonProfileBinding.btTodo.setOnClickListener(v -> {
            // The click is handled only when isClickAllowed returns true.
            if (!ClickUtils.isClickAllowed()) return;
            // A successful follow is handled by the follow observer, which reloads from page 1.
            mViewModel.follow(mPersonId);
        });
        // 取消关注
        mHeaderPersonProfileBinding.btDone.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            // Unfollowing asks first; only the confirm button calls mViewModel.follow, which is
            // the same call the follow button makes, and the cancel callback does nothing.
            new XPopup.Builder(getContext())
                    .asConfirm("提示", "是否取消关注",
                            "取消", "确定", () ->
                                    mViewModel.follow(mPersonId), () -> {
                            }, false)
                    .show();
        });

        // 圈子
        mCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            // Any tapped circle opens the person's whole circle list; the tapped position is not
            // used.
            CircleListActivity.skipTo(this, mPersonId, REQUEST_CIRCLE_LIST);
        });
        // 点击动态列表
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            // Saved before launching so onActivityResult knows which row to patch.
            mCurrentEventPosition = position;
            EventDetailActivity.skipTo(this, ((EventBean) adapter.getItem(position)).getId(), REQUEST_EVENT_DETAIL);
        });
        // 拨打电话
        binding.btCall.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            // Tapping before the profile has loaded does nothing.
            if (mPersonProfileBean != null) {
                CallPhoneUtils.call(getContext(), mPersonProfileBean.getPhone());
            }
        });
        // 聊天
        binding.btChat.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (mPersonProfileBean == null) return;
            // Pushes this person's id, nickname and avatar into EaseIM's conversation info before
            // opening a single chat with them.
            EaseProfile profile = new EaseProfile(mPersonProfileBean.getPersonId(), mPersonProfileBean.getNickname(), mPersonProfileBean.getAvatar());
            List<EaseProfile> profiles = new ArrayList<>();
            profiles.add(profile);
            EaseIM.INSTANCE.updateConversationInfo(profiles);
            EaseChatActivity.Companion.actionStart(this, mPersonId, EaseChatType.SINGLE_CHAT);
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over from page 1, so the event observer replaces the list.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The next page is appended by the event observer, and the profile is requested again by
        // loadData.
        mPageNo += 1;
        loadData();
    }
}
