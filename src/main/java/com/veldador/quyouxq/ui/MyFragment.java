/*
 * Shows the "my" page: user header, follow counts, wallet balance, order shortcuts and a menu of
 * entries. loadData() requests user info, and its success handler then requests person info and
 * balance, so a pull to refresh reloads all three in that order. Click handlers open other screens
 * or call the view model, and most are held back by ClickUtils. mIsAuth, cached from the user-info
 * response, gates "找搭子" and "我的邀请码". A scan round-trip stores the scanned code in mScanCode before
 * the check request, and that check's success handler reads it back.
 */
package com.veldador.quyouxq.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.bean.InviteCodeBean;
import com.veldador.quyouxq.bean.PersonInfoBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.databinding.FragmentMyBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.view.InviteCodePopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.camera.scan.CameraScan;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

/**
 * 我的Fragment
 */
public class MyFragment extends BaseFragment<MainViewModel, FragmentMyBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MyFragment";
    /**
     * 是否已实名
     */
    private boolean mIsAuth = false;

    @Override
    protected FragmentMyBinding getViewBinding() {
        // Inflated from the fragment's own layout inflater; the base class receives the binding
        // through this method.
        return FragmentMyBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pushes the header down by the status-bar height so it is not drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.cslPerson);
        // setListener() calls setOnRefreshListener on this field, so it must be assigned here
        // before setListener runs.
        mSwipeRefreshLayout = binding.srl;

        // Fills labels, icons and placeholder values ("0", "¥0.00") so the page reads correctly
        // before any response arrives.
        initMenu();

        //个人信息返回
        mViewModel.getPersonInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<PersonInfoBean>() {

            @Override
            public void onSuccess(PersonInfoBean data) {
                // The four counts replace the "0" placeholders set in initMenu().
                binding.collect.tvValue.setText(data.getCollect());
                binding.friend.tvValue.setText(data.getFriend());
                binding.follow.tvValue.setText(data.getFollow());
                binding.fans.tvValue.setText(data.getFans());
            }
        }));

        //余额返回
        mViewModel.getBalanceLiveData().observe(this, resource -> resource.handler(new OnCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean data) {
                // A total of "12.50" is shown as "¥12.50", replacing the "¥0.00" placeholder.
                binding.wallet.tvMenuValue.setText("¥" + data.getTotal());
            }
        }));

        //用户信息返回
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                //头像、昵称、实名
                Glide.with(getContext())
                        .load(data.getAvatar())
                        .circleCrop()
                        .into(binding.ivAvatar);
                binding.tvNickname.setText(data.getNickname());
                // Cached for the click handlers. Until the first successful response it stays
                // false, so checkAuth() receives false.
                mIsAuth = data.getIsAuth();
                binding.tvAuth.setText(data.getIsAuth() ? "已实名" : "未实名");
                // Authenticated users get colorPrimary and others color_F93F16, paired with the
                // label set just above.
                binding.tvAuth.setTextColor(data.getIsAuth() ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.color_F93F16));
                //发送请求
                mViewModel.getPersonInfo(data.getPersonId());
                // Person info needs the personId from this response, which is why both follow-up
                // requests are sent only after user info succeeds.
                mViewModel.getBalance();
            }
        }));

        //点击我的邀请码返回
        mViewModel.getInviteCodeLiveData().observe(this, resource -> resource.handler(new OnCallback<InviteCodeBean>() {
            @Override
            public void onSuccess(InviteCodeBean data) {
                // Opens a popup built from the share picture of the invite-code response; a new
                // popup is built on each success.
                new XPopup.Builder(getContext())
                        .asCustom(new InviteCodePopup(getContext(), data.getSharePic()))
                        .show();
            }
        }));

        //保存图片
        LiveEventBus.get("savePic").observe(this, imgUrl -> {

            //动态获取权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android 10 (Q), saving to the album asks for write storage at runtime. A
                // repeated denial offers a dialog leading to the system settings.
                PermissionX.init(this)
                        //存储写入权限
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        //再次拒绝时，提示用户手动打开权限
                        .onForwardToSettings((scope, deniedList) ->
                                        scope.showForwardToSettingsDialog(deniedList, "您需要去设置里手动开启权限", "跳转设置", "拒绝")
                        )
                        //请求权限
                        .request((allGranted, grantedList, deniedList) -> {
                            // The download starts only if every requested permission was granted;
                            // otherwise only a debug log is written.
                            if (allGranted) {
                                mViewModel.downloadImg((String) imgUrl);
                            } else {
                                Log.d(TAG, "getLoc: 没有存储权限");
                            }
                        });
            } else {
                // From Android 10 on, the download runs without asking for the storage permission.
                mViewModel.downloadImg((String) imgUrl);
            }
        });

        // Receives the bitmap downloaded for a "savePic" event and writes it to the album.
        mViewModel.getDownloadBitmapLiveData().observe(this, bitmapResource -> bitmapResource.handler(new OnCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data) {
                // The image is saved as PNG; a null return from save2Album is reported as a failed
                // download.
                ToastUtils.showShort(ImageUtils.save2Album(data, Bitmap.CompressFormat.PNG) != null ? "已保存到相册" : "下载失败");
            }
        }));

        //验证扫码返回
        mViewModel.getCheckScanLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // mScanCode holds the code stored in onActivityResult just before checkScan was
                // sent, so the detail screen opens for that scanned code.
                OrderDetailActivity.skipTo(MyFragment.this, mScanCode);
            }
        }));
    }

    @Override
    protected void setListener() {

        // Pull to refresh calls onRefresh(), which repeats loadData() and its request chain.
        mSwipeRefreshLayout.setOnRefreshListener(this);


        //个人资料
        binding.cslPerson.setOnClickListener(v -> {
            // A click goes through only when isClickAllowed() returns true. Every navigation on this
            // page uses the same guard.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Opens the personal screen in TYPE_PERSONAL mode with an empty second argument.
            PersonalActivity.skipTo(this, PersonalActivity.TYPE_PERSONAL, "");
        });

        //收藏
        binding.collect.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            RecommendOrCollectEventActivity.skipTo(this, "");
        });

        //各种好友，关注，粉丝列表
        binding.friend.getRoot().setOnClickListener(v -> toFollowList("friend"));
        // The type strings "friend", "follow" and "fans" pick which list FollowActivity shows.
        binding.follow.getRoot().setOnClickListener(v -> toFollowList("follow"));
        binding.fans.getRoot().setOnClickListener(v -> toFollowList("fans"));

        //订单列表
        binding.tvOrderAll.setOnClickListener(v -> toOrderList("all"));
        // The "all" label and its arrow icon both open the unfiltered order list.
        binding.ivOrderAll.setOnClickListener(v -> toOrderList("all"));
        binding.toJoin.getRoot().setOnClickListener(v -> toOrderList("toJoin"));
        binding.toAudit.getRoot().setOnClickListener(v -> toOrderList("toAudit"));
        binding.toPay.getRoot().setOnClickListener(v -> toOrderList("toPay"));
        binding.toRate.getRoot().setOnClickListener(v -> toOrderList("toRate"));
        // The refund entry passes "refund", not "toRefund" as the view's name suggests.
        binding.toRefund.getRoot().setOnClickListener(v -> toOrderList("refund"));

        //钱包
        binding.wallet.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(WalletActivity.class);
        });

        //我的分享
        binding.invite.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(MyShareActivity.class);
        });

        //我的趣友圈
        binding.circle.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The list is opened for the current user's person id, read from SystemConst.
            CircleListActivity.skipTo(this, SystemConst.getString(SystemConst.PERSON_ID));
        });

        //活动管理
        binding.eventManage.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Event management opens with the "all" filter.
            EventManagerActivity.skipTo(this, "all");
        });

        //扫码核验
        binding.scan.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Opens the scanner for a result; the code comes back in onActivityResult under
            // REQUEST_SCAN.
            skipIntentForResult(QRCodeScanActivity.class, REQUEST_SCAN);
        });

        //找搭子
        binding.searchFriend.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }

            //检查是否实名
            if (!checkAuth(mIsAuth)) return;

            // Reached only when the click guard passes and checkAuth accepts the cached
            // authentication flag.
            skipIntent(SearchFriendActivity.class);
        });

        //我的邀请码
        binding.inviteCode.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }

            //检查是否实名
            if (!checkAuth(mIsAuth)) return;

            // No screen opens here; the popup appears when the invite-code observer gets a
            // successful response.
            mViewModel.getInviteCode();
        });

        //设置
        binding.setting.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(SettingActivity.class);
        });
    }

    @Override
    public void onResume() {
        // setFirst(true) is called before super.onResume() on each resume.
        setFirst(true);
        super.onResume();
    }

    /**
     * Request code for the scanner; onActivityResult acts only on this code with RESULT_OK.
     */
    private static final int REQUEST_SCAN = 1;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码返回
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns its text in the CameraScan.SCAN_RESULT extra; a null intent
                // is ignored.
                String scanCode = data.getStringExtra(CameraScan.SCAN_RESULT);
                Log.d(TAG, "onActivityResult: " + scanCode);
                //判断核验码
                mScanCode = scanCode;
                // The code is stored before the request so the success handler can pass it to
                // OrderDetailActivity.
                mViewModel.checkScan(scanCode);
            }
        }
    }

    /**
     * 扫码结果
     */
    private String mScanCode;

    @Override
    protected void loadData() {
        // An empty argument is passed; the success handler then chains the person-info and balance
        // requests.
        mViewModel.getUserInfo("");
    }

    @Override
    public void onRefresh() {
        // A refresh repeats only the user-info request; the other two follow from its success.
        loadData();
    }

    /**
     * 跳转各种列表
     */
    public void toFollowList(String type) {
        // Shares the click guard with the other navigation handlers, so the three list entries
        // need no guard of their own.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        FollowActivity.skipTo(this, type);
    }

    /**
     * 跳转订单列表
     */
    public void toOrderList(String orderType) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // orderType is passed through unchanged, for example "toPay" for the pending-payment
        // entry.
        OrderListActivity.skipTo(this, orderType);
    }

    /**
     * 初始化菜单item
     */
    public void initMenu() {
        //订单状态
        binding.toJoin.ivOrder.setImageResource(R.drawable.icons_tojoin);
        // Each order shortcut reuses one item layout and gets its icon and label here.
        binding.toJoin.tvOrder.setText("待参加");
        binding.toAudit.ivOrder.setImageResource(R.drawable.icons_toaudit);
        binding.toAudit.tvOrder.setText("待审核");
        binding.toPay.ivOrder.setImageResource(R.drawable.icons_topay);
        binding.toPay.tvOrder.setText("待支付");
        binding.toRate.ivOrder.setImageResource(R.drawable.icons_torate);
        binding.toRate.tvOrder.setText("待评价");
        binding.toRefund.ivOrder.setImageResource(R.drawable.icons_refund);
        binding.toRefund.tvOrder.setText("已退票");

        //关注项
        binding.collect.tvName.setText("收藏");
        // "0" placeholders, overwritten when person info succeeds.
        binding.collect.tvValue.setText("0");
        binding.friend.tvName.setText("好友");
        binding.friend.tvValue.setText("0");
        binding.follow.tvName.setText("关注");
        binding.follow.tvValue.setText("0");
        binding.fans.tvName.setText("粉丝");
        binding.fans.tvValue.setText("0");

        //钱包
        binding.wallet.ivMenu.setImageResource(R.drawable.icons_my_wallet);
        binding.wallet.tvMenuName.setText("我的钱包");
        // Placeholder balance, overwritten when the balance response succeeds.
        binding.wallet.tvMenuValue.setText("¥0.00");

        //我的分享
        binding.invite.ivMenu.setImageResource(R.drawable.icons_my_invite);
        binding.invite.tvMenuName.setText("我的分享");

        //我的趣友圈
        binding.circle.ivMenu.setImageResource(R.drawable.icons_my_circle);
        binding.circle.tvMenuName.setText("我的趣友圈");

        //活动管理
        binding.eventManage.ivMenu.setImageResource(R.drawable.icons_my_event_manage);
        binding.eventManage.tvMenuName.setText("活动管理");

        //扫码核验
        binding.scan.ivMenu.setImageResource(R.drawable.icons_my_scan);
        binding.scan.tvMenuName.setText("扫码核验");

        //找搭子
        binding.searchFriend.ivMenu.setImageResource(R.drawable.icons_my_friend_search);
        binding.searchFriend.tvMenuName.setText("找搭子");

        //我的邀请码
        binding.inviteCode.ivMenu.setImageResource(R.drawable.icons_my_invite_code);
        binding.inviteCode.tvMenuName.setText("我的邀请码");

        //设置
        binding.setting.ivMenu.setImageResource(R.drawable.icons_my_setting);
        binding.setting.tvMenuName.setText("设置");
        // The settings entry is the last menu item, so its bottom divider is hidden.
        binding.setting.lineBottom.setVisibility(View.INVISIBLE);
    }
}
