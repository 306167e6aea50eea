/*
 * Collects a feedback form with category, description, images, contact name and contact method,
 * and submits it through the view model together with the "eventId" extra. Categories come from
 * getOptions("feedback") into mCategorys, which the picker reads. Images upload one at a time: a
 * gallery pick fills mChooseResult and starts upload(0). Each upload success appends to
 * mUploadResult and starts the next file until all are done, then inserts the batch before the
 * trailing add-slot item. The submit button checks the fields in a fixed order and stops at the
 * first one that is empty.
 */
package com.veldador.quyouxq.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.UploadPhotoBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.databinding.ActivityFeedbackBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.utils.GlideEngine;
import com.veldador.quyouxq.utils.ImageFileCompressEngine;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<MainViewModel, ActivityFeedbackBinding> {

    /**
     * Bundle key shared by skipTo and initData.
     */
    private static final String EVENT_ID = "eventId";
    private String mEventId;

    private BinderAdapter mBinderAdapter;
    /**
     * Upload results for the current batch only. It is cleared when a new selection arrives, and
     * its size is the index of the next file to send.
     */
    private List<UploadBean> mUploadResult;
    /**
     * Adapter data. It ends with a blank UploadBean added in initData, and uploaded items are
     * inserted before it.
     */
    private List<UploadBean> mUploadBeanList;
    /**
     * Media picked in the latest gallery selection, indexed by upload.
     */
    private ArrayList<LocalMedia> mChooseResult;
    /**
     * Empty until the options response arrives, so a picker opened earlier has no choices.
     */
    private List<OptionBean> mCategorys;
    private String mCategoryId;

    /**
     * Cap on photos. The remaining quota is this value minus the list size minus one, so the
     * trailing blank item is not counted.
     */
    private int mMaxSelectNum = 9;


    public static void skipTo(BaseActivity activity, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString(EVENT_ID, eventId);
        activity.skipIntent(FeedbackActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Lets the window adjust its layout while the soft keyboard is shown, so focused inputs
        // stay visible.
        ImmersionBar.with(this).keyboardEnable(true).init();

        mTitleBar = binding.titleBar;
        binding.titleBar.setTitle("意见反馈");
        setNavBarWhite();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing key yields ""; with no extras at all mEventId stays null.
            mEventId = extras.getString(EVENT_ID, "");
        }

        binding.name.lineTop.setVisibility(View.VISIBLE);
        binding.name.tvName.setText("联系人");
        binding.name.etValue.setHint("请输入姓名");

        binding.phone.tvName.setText("联系方式");
        binding.phone.etValue.setHint("请输入联系方式");

        binding.btConfirm.setText("提交");

        mCategorys = new ArrayList<>();


        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(UploadBean.class, new UploadPhotoBinder());
        mBinderAdapter.addChildClickViewIds(R.id.iv_upload, R.id.iv_photo, R.id.iv_delete);
        binding.rv.setAdapter(mBinderAdapter);
        mUploadResult = new ArrayList<>();
        mChooseResult = new ArrayList<>();
        mUploadBeanList = new ArrayList<>();
        // Blank item that the binder renders as the upload slot; it must stay last for the insert
        // index used in the upload observer.
        mUploadBeanList.add(new UploadBean());
        mBinderAdapter.setList(mUploadBeanList);

        mViewModel.getOptionsLiveData().observe(this, resource -> resource.handler(new OnCallback<List<OptionBean>>() {
            @Override
            public void onSuccess(List<OptionBean> data) {
                mCategorys = data;
            }
        }));

        mViewModel.getUploadLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                // Drives the sequential upload. Picking 3 images calls upload(0); the first
                // success makes the size 1 and 3 > 1 sends index 1; the second sends index 2;
                // after the third, 3 > 3 is false, so the batch is committed.
                mUploadResult.add(data);
                if (mChooseResult.size() > mUploadResult.size()) {
                    upload(mUploadResult.size());
                } else {
                    // Inserts at size()-1, just before the blank slot: [slot] becomes [a, b, c,
                    // slot]. Loading is dismissed only after the whole batch.
                    mUploadBeanList.addAll(mUploadBeanList.size() - 1, mUploadResult);
                    mBinderAdapter.setList(mUploadBeanList);
                    cancelLoading();
                }
            }
        }));


        mViewModel.getFeedbackLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("提交成功，感谢您的反馈");
                finish();
            }
        }));

        // Fetches the category options; the result lands in mCategorys through the observer above.
        mViewModel.getOptions("feedback");
    }

    @Override
    protected void setListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // Hides the submit button while the keyboard is open (height greater than 0) and shows
            // it again once the keyboard closes.
            binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE);
        });

        binding.cslCategory.setOnClickListener((view) -> {
            OptionPicker picker = new OptionPicker(this);
            picker.setData(mCategorys);
            // Preselects the currently chosen category, looked up by its id.
            picker.setDefaultPosition(CommonUtils.getSelectIndex(mCategorys, mCategoryId));
            picker.setOnOptionPickedListener((position, option) -> {
                mCategoryId = mCategorys.get(position).getId();
                binding.tvCategory.setText(mCategorys.get(position).getName());
            });
            picker.show();
        });

        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_upload) {
                // Example: 3 photos plus the blank slot gives size 4, so 9 - 3 = 6 more may be
                // picked, and that becomes the picker's maximum.
                int remainCount = mMaxSelectNum - (mUploadBeanList.size() - 1);

                if (remainCount <= 0) {
                    ToastUtils.showShort("最多只能选择" + mMaxSelectNum + "张照片");
                    return;
                }

                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSelectorUIStyle(GlideEngine.createGlideEngine().getPictureSelectorStyle(getContext()))
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(remainCount)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                showLoading("上传中...");

                                // Replaces the previous selection and resets the result count to
                                // zero, so the upload chain starts at index 0 of the new picks.
                                mChooseResult = result;
                                mUploadResult.clear();
                                upload(mUploadResult.size());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else if (view.getId() == R.id.iv_photo) {
                previewImages(adapter, position);
            } else if (view.getId() == R.id.iv_delete) {
                // Removes the tapped item and hands the updated list back to the adapter.
                mUploadBeanList.remove(position);
                mBinderAdapter.setList(mUploadBeanList);
            }
        });

        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Checks run in this order: category, description, images, contact, method. Only the
            // first failure is reported.
            if (TextUtils.isEmpty(mCategoryId)) {
                ToastUtils.showShort("请选择问题类型");
                return;
            }

            String content = getStringByUI(binding.etContent);
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入问题描述");
                return;
            }

            // Builds the image string from the adapter list; an empty result blocks submission.
            String img = CommonUtils.getImgUrlsStr(mUploadBeanList);
            if (TextUtils.isEmpty(img)) {
                ToastUtils.showShort("请上传图片");
                return;
            }

            String contact = getStringByUI(binding.name.etValue);
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }

            String method = getStringByUI(binding.phone.etValue);
            if (TextUtils.isEmpty(method)) {
                ToastUtils.showShort("请输入联系方式");
                return;
            }
            mViewModel.feedback(mEventId, mCategoryId, content, img, contact, method);
        });
    }


    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * Uploads the file at this index of mChooseResult, preferring the compressed path and falling
     * back to the real path when the compressed one is empty. The result comes back through the
     * upload LiveData observed in initData.
     */
    public void upload(int position) {
        String path = mChooseResult.get(position).getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = mChooseResult.get(position).getRealPath();
        }
        File file = new File(path);
        mViewModel.uploadFile(file, false);
    }


    /**
     * 预览图片
     */
    public void previewImages(BaseQuickAdapter adapter, int position) {
        // Collects URLs of non-video items that have a URL, for the viewer.
        List<String> list = new ArrayList<>();
        for (UploadBean uploadBean : (List<UploadBean>) adapter.getData()) {
            if (!uploadBean.isVideo() && !TextUtils.isEmpty(uploadBean.getUrl())) {
                list.add(uploadBean.getUrl());
            }
        }

        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_photo);
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, position, list,
                        (popupView, viewerPosition) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(viewerPosition, R.id.iv_photo)),
                        new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();

    }
}
