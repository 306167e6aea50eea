/*
 * Shows and edits the signed-in user's profile, or collects the required profile fields after
 * registration, depending on the type extra. initData reads the type and token, sets which rows
 * are visible, requests user info and registers observers on the MainViewModel LiveData, while
 * setListener attaches the row click handlers that open popups, pickers or other screens. Profile
 * edits go through changeUserInfo, whose success triggers a fresh user-info fetch. The user-info
 * observer then repaints the rows and replaces mUserInfoBean and mTagIds. Screens started with
 * REQUEST_CHANGE also trigger a re-fetch when they return RESULT_OK.
 */
package com.veldador.quyouxq.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.quyouxq.MyApplication;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.CurrentCityBean;
import com.veldador.quyouxq.bean.InviteCodeBean;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.bean.WeChatLoginBean;
import com.veldador.quyouxq.databinding.ActivityPersonalBinding;
import com.veldador.quyouxq.utils.BottomNavBarUtils;
import com.veldador.quyouxq.utils.CityUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.GlideEngine;
import com.veldador.quyouxq.utils.ImageFileCompressEngine;
import com.veldador.quyouxq.view.BottomInputPopup;
import com.veldador.quyouxq.view.InviteCodePopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.veldador.quyouxq.wxapi.WXEntryActivity;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.model.EaseProfile;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the MainViewModel and the personal layout binding; mViewModel, binding, skipIntent and
 * checkAuth come from BaseActivity.
 */
public class PersonalActivity extends BaseActivity<MainViewModel, ActivityPersonalBinding> {

    private static final String TAG = "PersonalActivity";

    /**
     * The two accepted values of the type extra. Any other non-empty value passes the empty check
     * in initData but hits the switch default, so no rows are reconfigured and no user info is
     * requested.
     */
    public static final String TYPE_PERSONAL = "personal";
    public static final String TYPE_REGISTER = "register";
    /**
     * Bundle keys written by both skipTo overloads and read back in initData.
     */
    private static final String TYPE = "type";
    private static final String TOKEN = "token";
    /**
     * Token passed to every ViewModel call. In personal mode it is replaced by the stored token;
     * in register mode it is the extra from the caller.
     */
    private String mToken;
    private String mType;

    /**
     * Shared request code for the phone and tag screens; onActivityResult re-fetches user info
     * when either returns RESULT_OK.
     */
    public static final int REQUEST_CHANGE = 1;

    /**
     * Ids of the user's current tags, rebuilt by getTagNames on each user-info response and handed
     * to TagActivity as the current selection.
     */
    private ArrayList<String> mTagIds;

    /**
     * Packs type and token into a bundle and starts this activity through the caller's skipIntent;
     * the Fragment overload does the same from a fragment.
     */
    public static void skipTo(BaseActivity activity, String type, String token) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TOKEN, token);
        activity.skipIntent(PersonalActivity.class, bundle);

    }

    public static void skipTo(BaseFragment fragment, String type, String token) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TOKEN, token);
        fragment.skipIntent(PersonalActivity.class, bundle);
    }


    /**
     * Starts as an empty bean and is replaced by each successful user-info response; register
     * validation and the WeChat and invite-code rows read it.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString(TYPE);
            mToken = bundle.getString(TOKEN);
        }
        // A missing bundle or empty type shows a toast and closes the screen; the return keeps the
        // observers below from being registered.
        if (TextUtils.isEmpty(mType)) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }
        // Row labels and hints are set up front; the nickname hint is later read back as the hint
        // of the nickname input popup.
        initMenus();
        mTagIds = new ArrayList<>();
        mUserInfoBean = new UserInfoBean();
        switch (mType) {
            case TYPE_PERSONAL:
                // Personal mode ignores the token extra and uses the token already stored in
                // SystemConst.
                mToken = SystemConst.getString(SystemConst.TOKEN);
                binding.titleBar.setTitle("个人中心");
                binding.btConfirm.setText("退出登陆");
                //是否实名
                binding.auth.getRoot().setVisibility(View.VISIBLE);
                // Gender and birthday start hidden and are shown by the user-info observer only
                // for an authenticated user; the city row stays hidden in both modes.
                binding.gender.getRoot().setVisibility(View.GONE);
                binding.birthday.getRoot().setVisibility(View.GONE);
                binding.city.getRoot().setVisibility(View.GONE);
                binding.bindWechat.getRoot().setVisibility(View.VISIBLE);
                binding.inviteCode.getRoot().setVisibility(View.VISIBLE);

                mViewModel.getUserInfo(mToken);

                break;
            case TYPE_REGISTER:
                binding.titleBar.setTitle("完善信息");
                binding.btConfirm.setText("确定");

                binding.auth.getRoot().setVisibility(View.GONE);
                binding.gender.getRoot().setVisibility(View.GONE);
                binding.birthday.getRoot().setVisibility(View.GONE);
                binding.city.getRoot().setVisibility(View.GONE);
                binding.bindWechat.getRoot().setVisibility(View.GONE);
                binding.inviteCode.getRoot().setVisibility(View.GONE);

                // Register mode uses the token from the extra, which is not stored yet; it is
                // saved only when the confirm button passes validation.
                mViewModel.getUserInfo(mToken);
                break;
            default:
                break;
        }

        // On each successful fetch the bean is replaced, the IM profile is synced with the new
        // nickname and avatar, and all rows are repainted. getTagNames also rebuilds mTagIds as a
        // side effect.
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mUserInfoBean = data;
                //同步用户信息
                EaseProfile easeProfile = new EaseProfile(data.getPersonId(), data.getNickname(), data.getAvatar());
                EaseIM.INSTANCE.updateCurrentUser(easeProfile);

                Glide.with(getContext())
                        .load(data.getAvatar())
                        .placeholder(R.drawable.icons_avatar_default)
                        .circleCrop()
                        .into(binding.ivAvatar);
                binding.nickname.tvValue.setText(data.getNickname());
                binding.phone.tvValue.setText(data.getPhone());
                binding.tag.tvValue.setText(getTagNames(data.getTag()));
                binding.auth.tvValue.setText(data.getIsAuth() ? "已实名" : "未实名");
                binding.auth.tvValue.setTextColor(data.getIsAuth() ? getColor(R.color.colorPrimary) : getColor(R.color.color_F93F16));
                // Visibility here overrides the initial GONE in both modes, so an authenticated
                // user sees gender and birthday even on the register screen.
                binding.gender.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
                binding.gender.tvValue.setText(data.getGenderName());
                binding.birthday.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
                binding.birthday.tvValue.setText(data.getBirthday());
                binding.bindWechat.tvValue.setText(data.getIsBindWechat() ? "已绑定" : "未绑定");
                binding.bindWechat.tvValue.setTextColor(data.getIsBindWechat() ? getColor(R.color.colorPrimary) : getColor(R.color.color_F93F16));
            }
        }));

        // Any successful profile change re-fetches user info so the rows and mUserInfoBean match
        // the server; the response data itself is ignored.
        mViewModel.getChangeUserInfoLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mViewModel.getUserInfo(mToken);
            }
        }));

        // The uploaded avatar is shown at once from the returned URL, then saved through
        // changeUserInfo, whose success re-fetches the profile.
        mViewModel.getUploadLiveData().observe(this, uploadBeanResource -> uploadBeanResource.handler(new OnCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                Glide.with(getContext())
                        .load(data.getUrl())
                        .circleCrop()
                        .into(binding.ivAvatar);

                HashMap<String, Object> map = new HashMap<>();
                map.put("avatar", data.getUrl());
                mViewModel.changeUserInfo(mToken, map);
            }
        }));

        // Builds an address picker from the city.json asset in mode 1, mapping id and children
        // fields for each level, and preselects the returned province and city codes with an empty
        // county.
        mViewModel.getCurrentCityLiveData().observe(this, currentCityBeanResource -> currentCityBeanResource.handler(new OnCallback<CurrentCityBean>() {
            @Override
            public void onSuccess(CurrentCityBean data) {
                Log.d(TAG, "onSuccess: " + data);
                AddressPicker picker = new AddressPicker(PersonalActivity.this);
                picker.setAddressMode("city.json", 1, new AddressJsonParser.Builder()
                        .provinceCodeField("id")
                        .provinceChildField("children")
                        .cityCodeField("id")
                        .cityChildField("children")
                        .countyCodeField("id")
                        .build());

                // The picked province, city and county are turned into a single city id by
                // CityUtils, and that id is saved as the profile's city.
                picker.setOnAddressPickedListener((province, city, county) -> {
                    Log.d(TAG, "showCityPicker: " + province);
                    Log.d(TAG, "showCityPicker: " + city);
                    Log.d(TAG, "showCityPicker: " + county);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("city", CityUtils.getCurrentCity(province, city, county).getId());
                    mViewModel.changeUserInfo(mToken, map);
                });
                picker.setDefaultValue(data.getProvinceCode(), data.getCityCode(), "");
                picker.show();
            }
        }));

        // Logout clears stored user data, starts the IM logout, closes every activity and opens
        // the login screen. Navigation does not wait for the IM callbacks, whose result is only
        // logged.
        mViewModel.getLogoutLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                //清空信息,返回登录页
                SystemConst.clearUserInfo();
                //退出聊天
                EaseIM.INSTANCE.logout(false, () -> {
                    Log.d(TAG, "im logout: success");
                    return null;
                }, (code, error) -> {
                    Log.e(TAG, "im logout: error" + error);
                    return null;
                });
                ActivityUtils.finishAllActivities();
                skipIntent(LoginActivity.class);
            }
        }));
        // The toast text is chosen from mUserInfoBean before the re-fetch replaces it, so it
        // reflects the state before the action: a bound account shows the unbind message.
        mViewModel.getBindWechatLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                if (mUserInfoBean.getIsBindWechat())
                    ToastUtils.showShort("解绑成功");
                else
                    ToastUtils.showShort("绑定成功");
                mViewModel.getUserInfo(mToken);
            }
        }));

        // A WeChat login result arriving on the event bus sends its code to bindWechat; the WeChat
        // row sends an empty code instead to unbind.
        LiveEventBus.get(WeChatLoginBean.class).observe(this, weChatLoginBean -> mViewModel.bindWechat(weChatLoginBean.getCode()));

        // The downloaded bitmap is saved to the album as PNG; a null file from save2Album means
        // saving failed.
        mViewModel.getDownloadBitmapLiveData().observe(this, bitmapResource -> bitmapResource.handler(new OnCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data) {
                File savedFile = ImageUtils.save2Album(data, Bitmap.CompressFormat.PNG);
                if (savedFile != null) {
                    ToastUtils.showShort("已保存到相册");
                } else {
                    ToastUtils.showShort("下载失败");
                }
            }
        }));


        // Shows the invite-code popup with the share picture returned by the server.
        mViewModel.getInviteCodeLiveData().observe(this, inviteCodeBeanResource -> inviteCodeBeanResource.handler(new OnCallback<InviteCodeBean>() {
            @Override
            public void onSuccess(InviteCodeBean data) {
                new XPopup.Builder(getContext())
                        .asCustom(new InviteCodePopup(getContext(), data.getSharePic()))
                        .show();
            }
        }));

        // The "savePic" event carries a picture URL as a String. Below Android 10 the
        // write-storage permission is requested first and a denial is only logged; from Android 10
        // on the download starts directly.
        LiveEventBus.get("savePic").observe(this, o -> {
            String picUrl = (String) o;
            //下载一下
            //申请存储权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去设置里手动开启权限", "跳转设置", "拒绝"))
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                mViewModel.downloadImg(picUrl);
                            } else {
                                Log.d(TAG, "getLoc: 没有存储权限");
                            }
                        });
            } else {
                mViewModel.downloadImg(picUrl);
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled phone or tag screen leaves the profile unchanged, so
        // no re-fetch is made.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHANGE) {
            mViewModel.getUserInfo(mToken);
        }
    }


    @Override
    protected void setListener() {
        // Opens the gallery for a single portrait-oriented image, compressed by
        // ImageFileCompressEngine. The upload uses the compressed path of the first result, so it
        // depends on compression having produced that path.
        binding.ivAvatar.setOnClickListener(view -> {
            PictureSelector.create(PersonalActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setImageEngine(GlideEngine.createGlideEngine())// 设置图片加载引擎,必填
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSelectorUIStyle(GlideEngine.createGlideEngine().getPictureSelectorStyle(getContext()))
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            //上传file
                            mViewModel.uploadFile(new File(result.get(0).getCompressPath()), true);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        binding.nickname.getRoot().setOnClickListener(view -> {
            // The handler continues only when ClickUtils.isClickAllowed() returns true. The same
            // guard is on every row below.
            if (!ClickUtils.isClickAllowed()) return;
            // The popup is prefilled with the current nickname text; the confirmed value is sent
            // as the only field of a changeUserInfo map.
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), getStringByUI(binding.nickname.tvValue),
                            binding.nickname.tvValue.getHint().toString(),
                            InputType.TYPE_CLASS_TEXT,
                            null,
                            "确定",
                            nickname -> {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("nickname", nickname);
                                mViewModel.changeUserInfo(mToken, map);
                            },
                            BottomNavBarUtils.isNavBarVisible(view)))
                    .show();
        });
        binding.phone.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            // An empty phone value starts the bind flow, otherwise the change flow; both return
            // with REQUEST_CHANGE so a successful result re-fetches the profile.
            if (TextUtils.isEmpty(getStringByUI(binding.phone.tvValue))) {
                //手机号码未绑定,进行手机认证
                PhoneCodeActivity.skipToForResult(PersonalActivity.this, PhoneCodeActivity.TYPE_BIND, mToken, REQUEST_CHANGE);
            } else {
                PhoneCodeActivity.skipToForResult(PersonalActivity.this, PhoneCodeActivity.TYPE_CHANGE, mToken, REQUEST_CHANGE);
            }
        });
        binding.auth.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            skipIntent(AuthActivity.class);
        });
        binding.bindWechat.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            // The prompt and the confirm action both follow the current binding: a bound account
            // calls bindWechat with an empty code, an unbound one starts WeChat login, whose code
            // comes back through the LiveEventBus observer.
            String tips = mUserInfoBean.getIsBindWechat() ? "是否解绑微信？" : "是否去绑定微信？";
            new XPopup.Builder(getContext()).asConfirm("提示",
                    tips,
                    "取消", "确定",
                    () -> {
                        if (mUserInfoBean.getIsBindWechat()) {
                            mViewModel.bindWechat("");
                        } else
                            WXEntryActivity.loginWeixin(PersonalActivity.this, MyApplication.sApi);
                    }, () -> {
                    }, false).show();

        });
        binding.tag.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            // Passes the current tag ids as the preselection; the result comes back through
            // REQUEST_CHANGE.
            TagActivity.skipToForResult(PersonalActivity.this, "person", mToken, mTagIds, REQUEST_CHANGE);
        });
        binding.inviteCode.getRoot().setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            // The invite code is requested only when checkAuth accepts the current authentication
            // flag; otherwise the handler stops.
            if (!checkAuth(mUserInfoBean.getIsAuth())) return;
            mViewModel.getInviteCode();
        });

        binding.btConfirm.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) return;
            // The confirm button logs out in personal mode and finishes registration in register
            // mode.
            switch (mType) {
                case TYPE_PERSONAL:
                    //退出登陆
                    new XPopup.Builder(getContext())
                            .asConfirm("提示",
                                    "是否退出登录",
                                    "取消", "确定",
                                    () -> {
                                        mViewModel.logout();
                                    }, () -> {
                                    }, false)
                            .show();
                    break;
                case TYPE_REGISTER:
                    //判断信息是否完整
                    if (TextUtils.isEmpty(mUserInfoBean.getAvatar())) {
                        ToastUtils.showShort("请选择头像");
                        return;
                    }
                    if (TextUtils.isEmpty(mUserInfoBean.getNickname())) {
                        ToastUtils.showShort("请输入昵称");
                        return;
                    }
                    if (mUserInfoBean.getTag() == null || mUserInfoBean.getTag().size() == 0) {
                        ToastUtils.showShort("请选择个性标签");
                        return;
                    }
                    // Token and personId are stored before IM login starts. MainActivity opens
                    // without waiting for the IM result, and a login failure is shown as a toast.
                    SystemConst.setString(SystemConst.TOKEN, mToken);
                    SystemConst.setString(SystemConst.PERSON_ID, mUserInfoBean.getPersonId());
                    EaseIM.INSTANCE.login(mUserInfoBean.getPersonId(), "YOUR_IM_PASSWORD", () -> {
                        Log.d(TAG, "onSuccess: imLogin");
                        EaseProfile easeProfile = new EaseProfile(mUserInfoBean.getPersonId(), mUserInfoBean.getNickname(), mUserInfoBean.getAvatar());
                        EaseIM.INSTANCE.updateCurrentUser(easeProfile);
                        return null;
                    }, (code, error) -> {
                        Log.e(TAG, "onError: imLogin: " + error);
                        ToastUtils.showShort(error);
                        return null;
                    });
                    skipIntent(MainActivity.class);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Sets every row's label and, for editable rows, the hint shown while its value is empty.
     */
    public void initMenus() {
        binding.nickname.tvName.setText("昵称");
        binding.nickname.tvValue.setHint("请输入昵称");
        binding.gender.tvName.setText("性别");
        binding.gender.tvValue.setHint("请选择性别");
        binding.birthday.tvName.setText("生日");
        binding.birthday.tvValue.setHint("请选择生日");
        binding.city.tvName.setText("城市");
        binding.city.tvValue.setHint("请选择城市");
        binding.phone.tvName.setText("手机号");
        binding.phone.tvValue.setHint("请绑定手机号");
        binding.auth.tvName.setText("是否实名");
        binding.bindWechat.tvName.setText("是否绑定微信");
        binding.tag.tvName.setText("个性标签");
        binding.tag.tvValue.setHint("请选择标签");
        binding.inviteCode.tvName.setText("我的邀请码");
    }

    /**
     * Joins tag names with "、" and rebuilds mTagIds in the same order. For example, tags A, B and
     * C with ids 1, 2 and 3 give "A、B、C" and [1, 2, 3]. Null returns "" and leaves mTagIds empty.
     * A separator is added only once names is non-empty, so if the first name is empty, the next
     * name is not preceded by "、".
     */
    public String getTagNames(List<UserInfoBean.Tag> tagBeans) {
        mTagIds.clear();
        String names = "";
        if (tagBeans == null) {
            return names;
        }
        for (UserInfoBean.Tag tagBean : tagBeans) {
            if (TextUtils.isEmpty(names)) {
                names = tagBean.getName();
            } else {
                names = names + "、" + tagBean.getName();
            }
            mTagIds.add(tagBean.getId());
        }
        return names;
    }

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }

            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
