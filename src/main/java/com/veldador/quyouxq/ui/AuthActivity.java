/*
 * Real-name verification screen. It loads the user's info first: a verified user sees read-only
 * name and ID number rows, and anyone else sees three photo slots (selfie, ID front, ID back) and
 * a submit button. Each slot's upload button asks for storage permission, takes a photo, records
 * the slot in mType, and uploads the file. The upload observer then uses mType to store the
 * returned URL and show a thumbnail in that slot. Submit needs all three URLs and calls auth; on
 * success it reloads the user info, which switches the screen to the verified layout.
 */
package com.veldador.quyouxq.ui;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.databinding.ActivityAuthBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.DensityUtil;
import com.veldador.quyouxq.utils.ImageFileCompressEngine;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;

public class AuthActivity extends BaseActivity<MainViewModel, ActivityAuthBinding> {

    /**
     * Slot keys, passed to openCamera and matched in the upload observer's switch.
     */
    private static final String TYPE_PERSON = "person";
    private static final String TYPE_FRONT = "front";
    private static final String TYPE_BACK = "back";

    /**
     * The image fields hold uploaded URLs and are emptied by the delete buttons. mType is the slot
     * of the photo most recently captured.
     */
    private String mPersonImage, mFrontImage, mBackImage, mType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        binding.titleBar.setTitle("实名认证");
        initMenu();
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data.getIsAuth()) {
                    // 审核通过
                    binding.realname.getRoot().setVisibility(View.VISIBLE);
                    binding.idcard.getRoot().setVisibility(View.VISIBLE);
                    binding.person.getRoot().setVisibility(View.GONE);
                    binding.front.getRoot().setVisibility(View.GONE);
                    binding.back.getRoot().setVisibility(View.GONE);
                    binding.btConfirm.setVisibility(View.GONE);
                    binding.realname.tvValue.setText(data.getRealName());
                    binding.idcard.tvValue.setText(data.getIdCard());
                } else {
                    binding.realname.getRoot().setVisibility(View.GONE);
                    binding.idcard.getRoot().setVisibility(View.GONE);
                    binding.person.getRoot().setVisibility(View.VISIBLE);
                    binding.front.getRoot().setVisibility(View.VISIBLE);
                    binding.back.getRoot().setVisibility(View.VISIBLE);
                    binding.btConfirm.setVisibility(View.VISIBLE);
                    binding.btConfirm.setText("提交");
                }
            }
        }));
        mViewModel.getUploadLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                // mType is set in the capture callback just before uploadFile, so each upload
                // result goes to the slot photographed last.
                switch (mType) {
                    case TYPE_PERSON:
                        mPersonImage = data.getUrl();
                        binding.person.ivUpload.setVisibility(View.INVISIBLE);
                        binding.person.ivPhoto.setVisibility(View.VISIBLE);
                        binding.person.ivDelete.setVisibility(View.VISIBLE);
                        // MultiTransformation applies its transforms in order, so the image is
                        // center-cropped first and then given 10dp rounded corners.
                        Glide.with(getContext()).load(data.getUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 10.0F))))).into(binding.person.ivPhoto);
                        break;
                    case TYPE_FRONT:
                        mFrontImage = data.getUrl();
                        binding.front.ivUpload.setVisibility(View.INVISIBLE);
                        binding.front.ivPhoto.setVisibility(View.VISIBLE);
                        binding.front.ivDelete.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(data.getUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 10.0F))))).into(binding.front.ivPhoto);
                        break;
                    case TYPE_BACK:
                        mBackImage = data.getUrl();
                        binding.back.ivUpload.setVisibility(View.INVISIBLE);
                        binding.back.ivPhoto.setVisibility(View.VISIBLE);
                        binding.back.ivDelete.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(data.getUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 10.0F))))).into(binding.back.ivPhoto);
                        break;
                }
            }
        }));
        // On success the user info is reloaded, and the user-info observer then shows the verified
        // layout.
        mViewModel.getAuthLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("实名认证通过");
                mViewModel.getUserInfo("");
            }
        }));
        // This first user-info request decides which layout is shown.
        mViewModel.getUserInfo("");
    }

    @Override
    protected void setListener() {
        binding.person.ivUpload.setOnClickListener(view -> openCamera(TYPE_PERSON));
        binding.person.ivPhoto.setOnClickListener(view -> preview((ImageView) view, mPersonImage));
        binding.person.ivDelete.setOnClickListener(view -> {
            // An empty string counts as missing for TextUtils.isEmpty, so submit will ask for this
            // photo again.
            mPersonImage = "";
            binding.person.ivUpload.setVisibility(View.VISIBLE);
            binding.person.ivPhoto.setVisibility(View.INVISIBLE);
            binding.person.ivDelete.setVisibility(View.INVISIBLE);
        });
        binding.front.ivUpload.setOnClickListener(view -> openCamera(TYPE_FRONT));
        binding.front.ivPhoto.setOnClickListener(view -> preview((ImageView) view, mFrontImage));
        binding.front.ivDelete.setOnClickListener(view -> {
            mFrontImage = "";
            binding.front.ivUpload.setVisibility(View.VISIBLE);
            binding.front.ivPhoto.setVisibility(View.INVISIBLE);
            binding.front.ivDelete.setVisibility(View.INVISIBLE);
        });
        binding.back.ivUpload.setOnClickListener(view -> openCamera(TYPE_BACK));
        binding.back.ivPhoto.setOnClickListener(view -> preview((ImageView) view, mBackImage));
        binding.back.ivDelete.setOnClickListener(view -> {
            mBackImage = "";
            binding.back.ivUpload.setVisibility(View.VISIBLE);
            binding.back.ivPhoto.setVisibility(View.INVISIBLE);
            binding.back.ivDelete.setVisibility(View.INVISIBLE);
        });
        binding.btConfirm.setOnClickListener(view -> {
            // The click goes ahead only when ClickUtils.isClickAllowed() returns true; otherwise it
            // is ignored.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // The three photos are checked in order: selfie, ID front, ID back. Only the first
            // missing one is reported.
            if (TextUtils.isEmpty(mPersonImage)) {
                ToastUtils.showShort("请上传自拍照");
                return;
            }
            if (TextUtils.isEmpty(mFrontImage)) {
                ToastUtils.showShort("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(mBackImage)) {
                ToastUtils.showShort("请上传身份证背面");
                return;
            }
            mViewModel.auth(mPersonImage, mFrontImage, mBackImage, true);
        });
    }

    /**
     * Nothing happens unless every requested permission is granted. If the permission was
     * permanently denied, a dialog offers to open the app settings. The camera is locked to
     * portrait and its image goes through ImageFileCompressEngine.
     */
    public void openCamera(String type) {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置里手动开启权限", "跳转设置", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        PictureSelector.create(this)
                                .openCamera(SelectMimeType.ofImage())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .setCompressEngine(new ImageFileCompressEngine())
                                .isCameraAroundState(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // mType changes only after a capture succeeds, so a
                                        // cancelled capture leaves the previous slot in place.
                                        mType = type;
                                        // Only the first captured item is uploaded.
                                        mViewModel.uploadFile(new File(result.get(0).getRealPath()), true);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
    }

    /**
     * Opens a full-screen viewer that starts from the tapped thumbnail and loads url through
     * Glide, with the save button hidden.
     */
    public void preview(ImageView view, Object url) {
        new XPopup.Builder(getContext())
                .asImageViewer(view, url, new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();
    }

    @Override
    protected ActivityAuthBinding getViewBinding() {
        return ActivityAuthBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the labels of the reused row layouts: name, ID number, selfie, ID front (the side with
     * the photo) and ID back (the side with the national emblem).
     */
    public void initMenu() {
        binding.realname.tvName.setText("姓名：");
        binding.idcard.tvName.setText("身份证：");
        binding.person.tvName.setText("自拍照：");
        binding.front.tvName.setText("身份证正面（含照片一面）：");
        binding.back.tvName.setText("身份证背面（含国徽一面）：");
    }
}
