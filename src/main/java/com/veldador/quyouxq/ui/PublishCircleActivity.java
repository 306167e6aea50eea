/*
 * Lets the user compose a circle post from text, a batch of images or videos, and a visibility
 * range chosen on another screen, then sends it through MainViewModel. The grid starts with a
 * single upload tile. Files picked in the gallery are uploaded one at a time: each success seen by
 * the upload LiveData observer starts the next upload, and after the last one the results are
 * inserted before the tile. mChooseType sets both the gallery's media kind and the selection cap.
 * The confirm button checks text, media and range before building the request from every non-tile
 * entry.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.PublishViewBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.PublishViewBean;
import com.veldador.quyouxq.bean.CircleViewRangeBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.PublishCircleRequest;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.databinding.ActivityPublishCircleBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.utils.GlideEngine;
import com.veldador.quyouxq.utils.ImageFileCompressEngine;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.gyf.immersionbar.ImmersionBar;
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
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发布趣友圈的界面
 */
public class PublishCircleActivity extends BaseActivity<MainViewModel, ActivityPublishCircleBinding> {
    /**
     * Besides tagging log lines, this is the LiveEventBus channel key and the posted value when a
     * post succeeds, so screens observing that key can react.
     */
    public static final String TAG = "PublishCircleActivity";
    /**
     * Request code passed to CircleViewRangeActivity.skipTo and matched in onActivityResult.
     */
    public static final int REQUEST_RANGE = 1;

    /**
     * 选择类型
     */
    private String mChooseType = "";
    /**
     * 最多可选择的数量
     */
    private int mMaxSelectNum = 9;
    /**
     * 单个文件大小上限(MB)
     */
    private int mMaxSize = 100;
    /**
     * 选择的待上传文件集合
     */
    private ArrayList<LocalMedia> mChooseResult;
    /**
     * 上传好的资源返回之后缓存
     */
    private List<PublishViewBean> mUploadResult;
    /**
     * 可见范围
     */
    private CircleViewRangeBean mViewRangeBean;
    /**
     * Shows mPublishViewBeans; every change to that list in this class is followed by setList so
     * the grid reflects it.
     */
    private BinderAdapter mBinderAdapter;
    /**
     * 展示的集合
     */
    private List<PublishViewBean> mPublishViewBeans;

    @Override
    protected ActivityPublishCircleBinding getViewBinding() {
        return ActivityPublishCircleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        mTitleBar.setTitle("发布趣友圈");
        setNavBarWhite();

        binding.viewRange.tvName.setText("谁可以看");
        binding.viewRange.tvValue.setHint("请选择");

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(PublishViewBean.class, new PublishViewBinder());
        // Registering iv_delete is what routes taps on an item's delete icon to
        // setOnItemChildClickListener instead of the item click listener.
        mBinderAdapter.addChildClickViewIds(R.id.iv_delete);
        binding.rv.setAdapter(mBinderAdapter);

        mUploadResult = new ArrayList<>();
        mChooseResult = new ArrayList<>();

        mPublishViewBeans = new ArrayList<>();
        // Other code relies on this tile: size() == 1 means no media yet, and size() - 1 is the
        // number of media entries.
        mPublishViewBeans.add(new PublishViewBean(PublishViewBean.TYPE_UPLOAD));
        mBinderAdapter.setList(mPublishViewBeans);

        //上传文件之后回调
        mViewModel.getUploadLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                mUploadResult.add(new PublishViewBean(data.getCover(), data.getUrl(), data.isVideo() ? PublishViewBean.TYPE_VIDEO : PublishViewBean.TYPE_IMAGE));
                // mUploadResult.size() doubles as the index of the next file to send. With 3
                // chosen files: after the first success size is 1 < 3, so upload(1) runs; after
                // the third, 3 == 3. The results are then inserted at size() - 1, so [tile]
                // becomes [a, b, c, tile].
                if (mChooseResult.size() > mUploadResult.size()) {
                    //上传chooseResult中mUploadResult之后的数据
                    upload(mUploadResult.size());
                } else {
                    //上传完了数据,加入原来的列表里面
                    mPublishViewBeans.addAll(mPublishViewBeans.size() - 1, mUploadResult);
                    mBinderAdapter.setList(mPublishViewBeans);
                    // The loading shown in onResult is dismissed here, only after the last file of
                    // the batch succeeds.
                    cancelLoading();
                }
            }
        }));

        mViewModel.getPublishCircleLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                LiveEventBus.get(TAG).post(TAG);
                ToastUtils.showShort("已发布");
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the range screen that returned OK with data is applied. If the extra
        // is absent the field becomes null and the label keeps its old text.
        if (requestCode == REQUEST_RANGE && resultCode == RESULT_OK && data != null) {
            mViewRangeBean = (CircleViewRangeBean) data.getSerializableExtra(CircleViewRangeActivity.RESULT_DATA);
            if (mViewRangeBean != null) {
                binding.viewRange.tvValue.setText(mViewRangeBean.getName());
            }
        }
    }

    @Override
    protected void setListener() {
        // A non-zero height means the soft keyboard is open, so the confirm button is hidden until
        // it closes.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE));

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click is handled only when ClickUtils.isClickAllowed() returns true.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Dropping focus from the text box before acting keeps the keyboard from staying up
            // over the next dialog or screen.
            binding.etMsg.clearFocus();
            PublishViewBean item = mPublishViewBeans.get(position);
            if (item.isUpload()) {
                //如果是发布按钮,弹出选择对话框
                if (TextUtils.isEmpty(mChooseType) || mPublishViewBeans.size() == 1) {
                    List<OptionBean> data = mViewModel.getCircleTypeOptions();
                    OptionPicker picker = new OptionPicker(this);
                    picker.setTitle("请选择类型");
                    picker.setData(data);
                    picker.setDefaultPosition(CommonUtils.getSelectIndex(data, mChooseType));
                    picker.setOnOptionPickedListener((index, option) -> {
                        mChooseType = data.get(index).getId();
                        // The option id "pic" allows 9 items; any other option allows 3.
                        if (mChooseType.equals("pic")) {
                            mMaxSelectNum = 9;
                        } else {
                            mMaxSelectNum = 3;
                        }
                        choosePicOrVideo();
                    });
                    picker.show();
                } else {
                    choosePicOrVideo();
                }
            } else {
                // Taps on existing media open the image viewer for pictures or the video player
                // with cover and URL for videos.
                if (item.isImage()) {
                    previewImages(adapter, position);
                } else if (item.isVideo()) {
                    VideoPreviewActivity.skipTo(this, item.getCover(), item.getUrl());
                }
            }
        });
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            binding.etMsg.clearFocus();
            if (view.getId() == R.id.iv_delete) {
                // The adapter position indexes mPublishViewBeans directly, because that same list
                // was handed to setList.
                mPublishViewBeans.remove(position);
                mBinderAdapter.setList(mPublishViewBeans);
            }
        });

        binding.viewRange.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            binding.etMsg.clearFocus();
            CircleViewRangeActivity.skipTo(this, mViewRangeBean, REQUEST_RANGE);
        });
        binding.btConfirm.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            binding.etMsg.clearFocus();
            if (TextUtils.isEmpty(getStringByUI(binding.etMsg))) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            // A size of 1 means only the upload tile is present.
            if (mPublishViewBeans.size() == 1) {
                ToastUtils.showShort("至少上传一张照片或视频");
                return;
            }
            if (mViewRangeBean == null) {
                ToastUtils.showShort("请选择谁可以看");
                return;
            }
            PublishCircleRequest request = new PublishCircleRequest();
            request.setMsg(getStringByUI(binding.etMsg));
            // Removes the upload tile so the request content holds only uploaded media.
            List<PublishViewBean> publishViewBeans = mPublishViewBeans.stream().filter(bean -> !bean.isUpload()).collect(Collectors.toList());
            request.setContent(publishViewBeans);
            // The range's id becomes the visibility setting, and its friends list goes along as
            // the ids.
            request.setView(mViewRangeBean.getId());
            request.setIds(mViewRangeBean.getFriends());
            mViewModel.publishCircle(request);
        });
    }

    private void choosePicOrVideo() {
        boolean isPic = mChooseType.equals("pic");
        // Remaining slots equal the cap minus the media already shown (list size minus the tile).
        // For example, with cap 9 and 4 media, the list size is 5, so 9 - 4 = 5 more may be
        // picked.
        int size = mMaxSelectNum - (mPublishViewBeans.size() - 1);
        if (size <= 0) {
            if (isPic) {
                ToastUtils.showShort("最多只能选择" + mMaxSelectNum + "张照片");
            } else {
                ToastUtils.showShort("最多只能选择" + mMaxSelectNum + "个视频");
            }
            return;
        }
        // The gallery is limited to images or videos by the chosen type and allows multiple
        // selection up to the remaining slots.
        PictureSelector.create(this)
                .openGallery(isPic ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectorUIStyle(GlideEngine.createGlideEngine().getPictureSelectorStyle(getContext())) // 设置自定义UI样式
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(size)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Missing width and height are filled in before the size check and upload.
                        analyticalSelectResults(result);
                        // One oversized file rejects the whole batch, and nothing is uploaded.
                        if (checkSelectResults(result)) {
                            showLoading("上传中...");
                            // The new batch replaces the previous one, and clearing the results
                            // restarts the chain at index 0.
                            mChooseResult = result;
                            mUploadResult.clear();
                            upload(mUploadResult.size());
                        } else {
                            ToastUtils.showShort("单个照片或者视频不能超过" + mMaxSize + "MB，请重新选择");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends one chosen file, using the compressed copy when a compressed path exists and otherwise
     * the real path. The result arrives in the upload observer in initData, which calls this again
     * with the next index, so index must be below mChooseResult.size().
     */
    public void upload(int index) {
        String path = mChooseResult.get(index).getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = mChooseResult.get(index).getRealPath();
        }
        mViewModel.uploadFile(new File(path), false);
    }

    /**
     * Collects the URLs of image entries only and opens the viewer at the tapped adapter position.
     * The callback maps each viewer index i back to the cover view at adapter position i, so the
     * open and close animation tracks the image being shown.
     */
    public void previewImages(BaseQuickAdapter adapter, int position) {
        List<Object> imageDatas = new ArrayList<>();
        for (PublishViewBean data : (List<PublishViewBean>) adapter.getData()) {
            if (data.isImage()) {
                imageDatas.add(data.getUrl());
            }
        }
        ImageView ivCover = (ImageView) adapter.getViewByPosition(position, R.id.iv_cover);
        new XPopup.Builder(getContext())
                .asImageViewer(ivCover, position, imageDatas,
                        //切换图片时更新对应的源视图
                        (popupView, i) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(i, R.id.iv_cover)),
                        new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();
    }

    /**
     * Scans the whole list and reports whether any entry is a video.
     */
    public boolean hasChooseVideo() {
        boolean result = false;
        for (PublishViewBean datum : mPublishViewBeans) {
            if (datum.isVideo()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns the last video entry in list order, or null when there is none.
     */
    public PublishViewBean getChooseVideo() {
        PublishViewBean result = null;
        for (PublishViewBean datum : mPublishViewBeans) {
            if (datum.isVideo()) {
                result = datum;
            }
        }
        return result;
    }

    /**
     * Compares each byte size against mMaxSize megabytes. With 100 the limit is 104,857,600 bytes.
     * An empty list passes.
     */
    public boolean checkSelectResults(ArrayList<LocalMedia> result) {
        boolean allWithinLimit = true;
        for (LocalMedia localMedia : result) {
            if (localMedia.getSize() > mMaxSize * 1024L * 1024) {
                allWithinLimit = false;
            }
        }
        return allWithinLimit;
    }

    /**
     * When the picker reports a zero width or height, the dimensions are read from the file itself
     * according to whether its mime type is image or video. Each item's paths, flags, size and
     * duration are then logged under TAG.
     */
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
