/*
 * Creates a new event or edits an existing one. The user picks up to nine images, or images plus
 * one video, and fills in text fields, pickers and times; the screen then builds a
 * PublishEventRequest and sends it through MainViewModel. The media grid is backed by
 * mPublishViewBeans, which is built so the upload tile stays last, images come first and a video,
 * if any, sits just before the upload tile; the upload and submit code both count back from the
 * end on that basis. Picked files upload one at a time: upload sends one file, and each success in
 * the upload observer starts the next until the batch is merged into the grid. In edit mode the
 * detail observer fills the grid and every field. Display text is read back from the views at
 * submit, while the ids for category, range, refund and apply range are kept in fields.
 */
package com.veldador.quyouxq.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.PublishViewBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.PublishViewBean;
import com.veldador.quyouxq.bean.BasicInfoBean;
import com.veldador.quyouxq.bean.EventDetailBean;
import com.veldador.quyouxq.bean.MapAddressBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.PublishEventRequest;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.databinding.ActivityPublishEventBinding;
import com.veldador.quyouxq.utils.BottomNavBarUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.utils.GlideEngine;
import com.veldador.quyouxq.utils.ImageFileCompressEngine;
import com.veldador.quyouxq.view.BottomInputPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each form row in the binding has tvName for its label and tvValue for the shown value; submit
 * validation checks whether tvValue is empty, so a row counts as filled only once its text is set.
 */
public class PublishEventActivity extends BaseActivity<MainViewModel, ActivityPublishEventBinding> {

    private static final String TAG = "PublishEventActivity";
    /**
     * Request codes passed to TagActivity and ChooseAddressActivity and matched again in
     * onActivityResult to route each result.
     */
    public static final int REQUEST_CATEGORY = 1;
    public static final int REQUEST_ADDRESS = 2;
    private List<PublishViewBean> mPublishViewBeans;
    /**
     * Cap on media tiles, not counting the upload tile; the picker's limit for each pick is what
     * remains under this cap.
     */
    private int mMaxSelectNum = 9;
    /**
     * Per-file limit in megabytes, turned into bytes in checkSelectResults.
     */
    private int mMaxSize = 100;
    /**
     * Batch from the latest picker result; upload reads entries by index, so this list must not be
     * replaced while a batch is still uploading.
     */
    private ArrayList<LocalMedia> mChooseResult;
    private String mCategory;//分类ID
    private String mDeadline;//报名截止时间
    private String mRefundType;//退款类型
    private String mRange;//活动范围
    private String mApplyRangeType;//报名范围
    /**
     * Coordinates come from the event detail or from the address screen and go into the request
     * unchanged.
     */
    private double mLatitude;
    private double mLongitude;
    private BinderAdapter mBinderAdapter;
    /**
     * Beans for the files of the current batch that finished uploading; its size is also the index
     * of the next file to upload.
     */
    private List<PublishViewBean> mUploadResult;
    private boolean isEdit;
    /**
     * Also sent as the request id, so one submit path serves both create and edit.
     */
    private String mEventId;

    /**
     * A non-empty id opens the screen in edit mode; initData reads it back under the same
     * "eventId" key.
     */
    public static void skipTo(BaseActivity activity, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", id);
        activity.skipIntent(PublishEventActivity.class, bundle);
    }

    @Override
    protected ActivityPublishEventBinding getViewBinding() {
        return ActivityPublishEventBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        // mTitleBar must be assigned before initView runs, because initView sets the title on it.
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mEventId = extras.getString("eventId", "");
        }
        // With no extras, mEventId stays null; an empty id gives ""; both count as create mode.
        isEdit = !TextUtils.isEmpty(mEventId);

        // initView needs isEdit already set to choose between the create and edit wording for the
        // title and button.
        initView();
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(PublishViewBean.class, new PublishViewBinder());
        // Registers the delete icon so its taps go to the item child click listener, not the item
        // click listener.
        mBinderAdapter.addChildClickViewIds(R.id.iv_delete);
        binding.rv.setAdapter(mBinderAdapter);
        mUploadResult = new ArrayList<>();
        mChooseResult = new ArrayList<>();

        mPublishViewBeans = new ArrayList<>();
        // The grid starts with only the upload tile, and every later insert goes in front of it.
        PublishViewBean upload = new PublishViewBean(PublishViewBean.TYPE_UPLOAD);
        mPublishViewBeans.add(upload);
        mBinderAdapter.setList(mPublishViewBeans);

        mViewModel.getUploadLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                mUploadResult.add(new PublishViewBean(data.getCover(), data.getUrl(), data.isVideo() ? PublishViewBean.TYPE_VIDEO : PublishViewBean.TYPE_IMAGE));
                // The chain keeps going while files remain. For a batch of 3, the first success
                // leaves 1 result, so upload(1) runs; the third success makes the sizes equal and
                // the batch is merged.
                if (mChooseResult.size() > mUploadResult.size()) {
                    upload(mUploadResult.size());
                } else {
                    // If the grid already holds a video, the picker allowed only images, so the
                    // batch goes at size - 2, in front of the video. With 2 images, a video and
                    // the upload tile (size 4), the batch is inserted at index 2.
                    if (hasChooseVideo()) {
                        mPublishViewBeans.addAll(mPublishViewBeans.size() - 2, mUploadResult);
                    } else {
                        // With no earlier video, the batch goes in front of the upload tile. A
                        // newly picked video can sit anywhere in the batch, so it is removed and
                        // added again at size - 1, which keeps it directly before the upload tile.
                        mPublishViewBeans.addAll(mPublishViewBeans.size() - 1, mUploadResult);
                        if (hasChooseVideo()) {
                            PublishViewBean chooseVideo = getChooseVideo();
                            mPublishViewBeans.remove(chooseVideo);
                            mPublishViewBeans.add(mPublishViewBeans.size() - 1, new PublishViewBean(chooseVideo.getCover(), chooseVideo.getUrl(), PublishViewBean.TYPE_VIDEO));
                        }
                    }
                    // The loading dialog opened before the first upload closes only after the
                    // whole batch is merged.
                    mBinderAdapter.setList(mPublishViewBeans);
                    cancelLoading();
                }
            }
        }));

        mViewModel.getBasicInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<BasicInfoBean>() {
            @Override
            public void onSuccess(BasicInfoBean data) {
                // The service rate is shown in the price label only when it is non-empty and not
                // "0%"; otherwise the label from initView stays.
                if (!TextUtils.isEmpty(data.getServiceRate()) && !data.getServiceRate().equals("0%")) {
                    binding.price.tvName.setText("活动价格(平台服务费" + data.getServiceRate() + ")");
                }
            }
        }));

        // Refund options are fetched on each tap of the refund row; the picker is built here from
        // the response and opens on the entry that matches the current mRefundType.
        mViewModel.getOptionsLiveData().observe(this, resource -> resource.handler(new OnCallback<List<OptionBean>>() {
            @Override
            public void onSuccess(List<OptionBean> data) {
                OptionPicker picker = new OptionPicker(PublishEventActivity.this);
                picker.setData(data);
                picker.setDefaultPosition(CommonUtils.getSelectIndex(data, mRefundType));
                picker.setOnOptionPickedListener((position, item) -> {
                    mRefundType = data.get(position).getId();
                    binding.refundType.tvValue.setText(data.get(position).getName());
                });
                picker.show();
            }
        }));

        mViewModel.getEventDetailLiveData().observe(this, resource -> resource.handler(new OnCallback<EventDetailBean>() {
            @Override
            public void onSuccess(EventDetailBean data) {
                // Detail images and then the video are each inserted in front of the upload tile,
                // which gives the same layout that the upload and submit code expect.
                for (String detail : data.getDetail()) {
                    mPublishViewBeans.add(mPublishViewBeans.size() - 1, new PublishViewBean(detail, detail, PublishViewBean.TYPE_IMAGE));
                }
                // The video is restored only when both its url and its cover are present.
                if (!TextUtils.isEmpty(data.getVideo()) && !TextUtils.isEmpty(data.getVideoCover())) {
                    mPublishViewBeans.add(mPublishViewBeans.size() - 1, new PublishViewBean(data.getVideoCover(), data.getVideo(), PublishViewBean.TYPE_VIDEO));
                }
                mBinderAdapter.setList(mPublishViewBeans);

                binding.etTitle.setText(data.getTitle());
                binding.etContent.setText(data.getDesc());

                mCategory = data.getCategory();
                binding.category.tvValue.setText(data.getCategoryName());

                binding.address.tvValue.setText(data.getAddress());
                mLatitude = data.getLatitude();
                mLongitude = data.getLongitude();

                binding.startTime.tvValue.setText(data.getStartTime());
                binding.endTime.tvValue.setText(data.getEndTime());

                mRange = data.getRange();
                binding.range.tvValue.setText(data.getRangeName());

                mRefundType = data.getRefundType();
                binding.refundType.tvValue.setText(data.getRefundTypeName());

                binding.people.tvValue.setText(data.getPeopleLimit());

                binding.price.tvValue.setText(data.getPrice());

                binding.deadline.tvValue.setText(data.getDeadline());

                mApplyRangeType = data.getApplyRange();
                binding.applyRange.tvValue.setText(data.getApplyRangeName());
            }
        }));

        //平台服务费
        mViewModel.getBasicInfo();
        // The detail is requested only in edit mode. The observer above is already registered, so
        // the response fills the form.
        if (isEdit) {
            mViewModel.getEventDetail(mEventId, null);
        }
        // On success it posts on the "notice_refresh" bus channel so that listening screens can
        // reload, then closes this screen.
        mViewModel.getPublishEventLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("已发布");
                LiveEventBus.get("notice_refresh").post("refresh");
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for RESULT_OK, so the data intent is read only when the called
        // screen confirmed a choice.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CATEGORY:
                    // The category id comes under "select" and goes into the request; the name
                    // under "selectName" is only displayed.
                    mCategory = data.getStringExtra("select");
                    binding.category.tvValue.setText(data.getStringExtra("selectName"));
                    break;
                case REQUEST_ADDRESS:
                    // The chosen place supplies both the shown address text and the coordinates
                    // sent at submit.
                    MapAddressBean addressBean = (MapAddressBean) data.getSerializableExtra("address");
                    binding.address.tvValue.setText(addressBean.getName());
                    mLatitude = addressBean.getLatitude();
                    mLongitude = addressBean.getLongitude();
                    break;
            }
        }
    }

    @Override
    protected void setListener() {
        // Hides the confirm button while the soft keyboard is open (height above 0) and shows it
        // again when the height returns to 0.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            binding.btConfirm.setVisibility(height == 0 ? View.VISIBLE : View.GONE);
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();

            PublishViewBean bean = mPublishViewBeans.get(position);
            if (bean.isUpload()) {
                // The limit left for this pick excludes the upload tile. For example, 3 images, a
                // video and the upload tile give size 5, so 9 - 4 = 5 more may be chosen.
                int maxSelectNum = mMaxSelectNum - (mPublishViewBeans.size() - 1);
                if (maxSelectNum <= 0) {
                    ToastUtils.showShort("最多只能选择" + mMaxSelectNum + "张照片或视频");
                    return;
                }
                // When the grid already has a video, only images can be picked; otherwise images
                // and at most one video may be mixed.
                PictureSelector.create(this)
                        .openGallery(hasChooseVideo() ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSelectorUIStyle(GlideEngine.createGlideEngine().getPictureSelectorStyle(getContext()))
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isWithSelectVideoImage(true)
                        .setMaxSelectNum(maxSelectNum)
                        .setMaxVideoSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Fills in any missing width and height first, then checks sizes.
                                analyticalSelectResults(result);
                                // One file over the limit rejects the whole selection, and nothing
                                // from it is uploaded.
                                if (!checkSelectResults(result)) {
                                    ToastUtils.showShort("单个照片或者视频不能超过" + mMaxSize + "MB，请重新选择");
                                    return;
                                }
                                showLoading("上传中...");
                                // Replaces the batch and clears the earlier results before
                                // starting at index 0, because the results list size drives the
                                // chain.
                                mChooseResult = result;
                                mUploadResult.clear();
                                upload(mUploadResult.size());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else if (bean.isImage()) {
                // Images come before the video and upload tiles, so the adapter position equals
                // the image's index in the preview list.
                previewImages(adapter, position);
            } else if (bean.isVideo()) {
                VideoPreviewActivity.skipTo(PublishEventActivity.this, bean.getCover(), bean.getUrl());
            }
        });

        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            int id = view.getId();
            if (id == R.id.iv_delete) {
                // The list is refreshed from mPublishViewBeans itself, so the grid and the submit
                // logic see the same contents.
                mPublishViewBeans.remove(position);
                mBinderAdapter.setList(mPublishViewBeans);
            }
        });

        //活动类型
        binding.category.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // The current category is passed as the preselection; when none is set, an empty list
            // is passed.
            ArrayList<String> select = new ArrayList<>();
            if (!TextUtils.isEmpty(mCategory)) {
                select.add(mCategory);
            }
            TagActivity.skipToForResult(this, "event", "", select, REQUEST_CATEGORY);
        });

        //活动地址
        binding.address.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // Passes the current address text and coordinates so the address screen can start from
            // the existing choice.
            ChooseAddressActivity.skipToForResult(this, getStringByUI(binding.address.tvValue), mLatitude, mLongitude, REQUEST_ADDRESS);
        });

        //活动开始时间
        binding.startTime.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            DatimePicker picker = new DatimePicker(this);
            DatimeWheelLayout wheelLayout = picker.getWheelLayout();
            picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
                // The Date constructor takes years counted from 1900 and months starting at zero,
                // hence the two offsets on the picker's values.
                Date date = new Date(year - 1900, month - 1, day, hour, minute, second);
                // The start time must not be earlier than the deadline or later than the end time,
                // when those are set. A rejected value only shows a toast, and the earlier text
                // stays.
                if (!TextUtils.isEmpty(getStringByUI(binding.deadline.tvValue))) {
                    Date deadline = TimeUtils.string2Date(getStringByUI(binding.deadline.tvValue), "yyyy-MM-dd HH:mm");
                    if (date.getTime() < deadline.getTime()) {
                        ToastUtils.showShort("活动开始时间不能小于活动报名截止时间");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(getStringByUI(binding.endTime.tvValue))) {
                    Date endTime = TimeUtils.string2Date(getStringByUI(binding.endTime.tvValue), "yyyy-MM-dd HH:mm");
                    if (date.getTime() > endTime.getTime()) {
                        ToastUtils.showShort("活动开始时间不能大于活动结束时间");
                        return;
                    }
                }
                binding.startTime.tvValue.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            });
            wheelLayout.setDateMode(0);
            wheelLayout.setTimeMode(0);
            // The wheel allows times from now until one year ahead and opens on the field's
            // current value, or on now when the field is empty.
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1), getDefaultDatimeEntity(getStringByUI(binding.startTime.tvValue)));
            picker.show();
        });

        //活动结束时间
        binding.endTime.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // The end time needs a start time, because the listener below compares against it.
            if (TextUtils.isEmpty(getStringByUI(binding.startTime.tvValue))) {
                ToastUtils.showShort("请先选择活动开始时间");
                return;
            }
            DatimePicker picker = new DatimePicker(this);
            DatimeWheelLayout wheelLayout = picker.getWheelLayout();
            picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
                Date date = new Date(year - 1900, month - 1, day, hour, minute, second);
                if (!TextUtils.isEmpty(getStringByUI(binding.startTime.tvValue))) {
                    Date startTime = TimeUtils.string2Date(getStringByUI(binding.startTime.tvValue), "yyyy-MM-dd HH:mm");
                    if (date.getTime() < startTime.getTime()) {
                        ToastUtils.showShort("活动结束时间不能活动小于开始时间");
                        return;
                    }
                }
                binding.endTime.tvValue.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            });
            wheelLayout.setDateMode(0);
            wheelLayout.setTimeMode(0);
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1), getDefaultDatimeEntity(getStringByUI(binding.endTime.tvValue)));
            picker.show();
        });

        //活动范围
        binding.range.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            OptionPicker picker = new OptionPicker(this);
            picker.setData(mViewModel.getRangeOptions());
            // Range options come from the view model without a request; the picker opens on the
            // entry whose id matches mRange.
            picker.setDefaultPosition(CommonUtils.getSelectIndex(mViewModel.getRangeOptions(), mRange));
            picker.setOnOptionPickedListener((position, item) -> {
                mRange = mViewModel.getRangeOptions().get(position).getId();
                binding.range.tvValue.setText(mViewModel.getRangeOptions().get(position).getName());
            });
            picker.show();
        });

        //退款政策
        binding.refundType.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // This only starts the fetch; the picker opens in the options observer once the data
            // arrives.
            mViewModel.getOptions("refund");
        });

        //活动人数
        binding.people.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), getStringByUI(binding.people.tvValue), binding.people.tvValue.getHint().toString(), InputType.TYPE_CLASS_NUMBER, null, "确定",
                            s -> {
                                // Compares as a float, so inputs such as "0" or "0.0" are both
                                // rejected.
                                if (Float.parseFloat(s) == 0) {
                                    ToastUtils.showShort("活动人数需要大于0");
                                    return;
                                }
                                binding.people.tvValue.setText(s);
                            },
                            BottomNavBarUtils.isNavBarVisible(v)
                    )).show();
        });

        //活动价格
        binding.price.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), getStringByUI(binding.price.tvValue), binding.price.tvValue.getHint().toString(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, CommonUtils.getDecimalInputFilter(2), "确定",
                            s -> {
                                // Keeps two decimals, so an input of "12.5" is shown and later
                                // sent as "12.50".
                                binding.price.tvValue.setText(NumberUtils.format(Float.parseFloat(s), 2));
                            },
                            BottomNavBarUtils.isNavBarVisible(v)
                    )).show();
        });

        //报名截止时间
        binding.deadline.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // The deadline needs a start time, and the listener rejects any deadline later than
            // that start.
            if (TextUtils.isEmpty(getStringByUI(binding.startTime.tvValue))) {
                ToastUtils.showShort("请先选择活动开始时间");
                return;
            }
            DatimePicker picker = new DatimePicker(this);
            DatimeWheelLayout wheelLayout = picker.getWheelLayout();
            picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
                Date date = new Date(year - 1900, month - 1, day, hour, minute, second);
                if (!TextUtils.isEmpty(getStringByUI(binding.startTime.tvValue))) {
                    Date startTime = TimeUtils.string2Date(getStringByUI(binding.startTime.tvValue), "yyyy-MM-dd HH:mm");
                    if (date.getTime() > startTime.getTime()) {
                        ToastUtils.showShort("报名截止时间不能大于活动开始时间");
                        return;
                    }
                }
                binding.deadline.tvValue.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            });
            wheelLayout.setDateMode(0);
            wheelLayout.setTimeMode(0);
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1), getDefaultDatimeEntity(getStringByUI(binding.deadline.tvValue)));
            picker.show();
        });

        //报名范围
        binding.applyRange.getRoot().setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            OptionPicker picker = new OptionPicker(this);
            picker.setData(mViewModel.getApplyTypeOptions());
            // Apply-range options also come from the view model; the picker opens on the entry
            // whose id matches mApplyRangeType.
            picker.setDefaultPosition(CommonUtils.getSelectIndex(mViewModel.getApplyTypeOptions(), mApplyRangeType));
            picker.setOnOptionPickedListener((position, item) -> {
                mApplyRangeType = mViewModel.getApplyTypeOptions().get(position).getId();
                binding.applyRange.tvValue.setText(mViewModel.getApplyTypeOptions().get(position).getName());
            });
            picker.show();
        });

        //发布活动
        binding.btConfirm.setOnClickListener(v -> {
            //防连点
            if (!ClickUtils.isClickAllowed()) return;

            binding.etTitle.clearFocus();
            binding.etContent.clearFocus();
            // Size 1 means only the upload tile is left, so no media was added.
            if (mPublishViewBeans.size() == 1) {
                ToastUtils.showShort("请上传活动图片");
                return;
            }

            // Size 2 with a video means the only media is the video; at least one image is
            // required.
            if (mPublishViewBeans.size() == 2 && hasChooseVideo()) {
                ToastUtils.showShort("请上传活动图片");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.etTitle))) {
                ToastUtils.showShort("请输入活动标题");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.etContent))) {
                ToastUtils.showShort("请输入活动内容");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.category.tvValue))) {
                ToastUtils.showShort("请选择活动类型");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.address.tvValue))) {
                ToastUtils.showShort("请选择活动地址");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.startTime.tvValue))) {
                ToastUtils.showShort("请选择活动开始时间");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.endTime.tvValue))) {
                ToastUtils.showShort("请选择活动结束时间");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.range.tvValue))) {
                ToastUtils.showShort("请选择活动范围");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.refundType.tvValue))) {
                ToastUtils.showShort("请选择活动退款政策");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.people.tvValue))) {
                ToastUtils.showShort("请输入活动人数");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.price.tvValue))) {
                ToastUtils.showShort("请输入活动价格");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.deadline.tvValue))) {
                ToastUtils.showShort("请选择报名截止时间");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.applyRange.tvValue))) {
                ToastUtils.showShort("请选择报名范围");
                return;
            }

            PublishEventRequest request = new PublishEventRequest();
            request.setId(mEventId);

            List<String> cover = new ArrayList<>();
            List<String> detail = new ArrayList<>();
            // result is the number of non-image tiles at the end: the upload tile, plus the video
            // tile when there is one.
            int result = hasChooseVideo() ? 2 : 1;
            // Every tile before those trailing tiles is an image. For example, 6 images, a video
            // and the upload tile give size 8, so result is 2 and detail gets 6 urls.
            for (PublishViewBean bean : mPublishViewBeans.subList(0, mPublishViewBeans.size() - result)) {
                detail.add(bean.getUrl());
            }
            // With more than four images, the cover gets the first four urls; with four or fewer,
            // cover is the same list object as detail.
            if (mPublishViewBeans.size() - result > 4) {
                for (PublishViewBean bean : mPublishViewBeans.subList(0, 4)) {
                    cover.add(bean.getUrl());
                }
            } else {
                cover = detail;
            }
            request.setCover(cover);
            request.setDetail(detail);

            // When a video exists, index size - result is the video tile, directly before the
            // upload tile.
            request.setVideo(mPublishViewBeans.get(mPublishViewBeans.size() - result).getUrl());
            request.setVideoCover(mPublishViewBeans.get(mPublishViewBeans.size() - result).getCover());
            request.setTitle(getStringByUI(binding.etTitle));
            request.setDesc(getStringByUI(binding.etContent));
            request.setCategory(mCategory);
            request.setAddress(getStringByUI(binding.address.tvValue));
            request.setLatitude(mLatitude);
            request.setLongitude(mLongitude);
            request.setStartTime(getStringByUI(binding.startTime.tvValue));
            request.setEndTime(getStringByUI(binding.endTime.tvValue));
            request.setRange(mRange);
            request.setRefundType(mRefundType);
            request.setPeopleLimit(getStringByUI(binding.people.tvValue));
            request.setPrice(getStringByUI(binding.price.tvValue));
            request.setDeadline(getStringByUI(binding.deadline.tvValue));
            request.setApplyRange(mApplyRangeType);
            // The audit mode is the fixed value "auto" in every request sent from this screen.
            request.setAuditMode("auto");

            // The outcome arrives in the publish observer registered in initData.
            mViewModel.publishEvent(request, true);
        });
    }

    /**
     * Starts from now and, when the text parses, replaces the date, hour and minute, so the
     * seconds still come from the current time. Calendar counts months from zero, hence the +1 for
     * the wheel's month.
     */
    private DatimeEntity getDefaultDatimeEntity(String time) {
        DatimeEntity entity = DatimeEntity.now();
        if (!TextUtils.isEmpty(time)) {
            Date date = TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            entity.getDate().setYear(calendar.get(Calendar.YEAR));
            entity.getDate().setMonth(calendar.get(Calendar.MONTH) + 1);
            entity.getDate().setDay(calendar.get(Calendar.DAY_OF_MONTH));
            entity.getTime().setHour(calendar.get(Calendar.HOUR_OF_DAY));
            entity.getTime().setMinute(calendar.get(Calendar.MINUTE));
        }
        return entity;
    }

    /**
     * Uses the compressed path when there is one and otherwise the real path. The result returns
     * through the upload observer, which calls this again for the next index.
     */
    public void upload(int position) {
        String path;
        String compressPath = mChooseResult.get(position).getCompressPath();
        if (TextUtils.isEmpty(compressPath)) {
            path = mChooseResult.get(position).getRealPath();
        } else {
            path = compressPath;
        }
        mViewModel.uploadFile(new File(path), false);
    }

    public void previewImages(BaseQuickAdapter adapter, int position) {
        List<String> urls = new ArrayList<>();
        // Only image tiles are collected, so video and upload tiles never appear in the viewer.
        List<PublishViewBean> data = adapter.getData();
        for (PublishViewBean bean : data) {
            if (bean.isImage()) {
                urls.add(bean.getUrl());
            }
        }
        //网络图片使用ImageView作为占位View，以便做过渡动画
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_cover);
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, position, urls, (popupView, index) -> {
                    //作用是在pagedialog消失时，点击的view没有显示。
                    popupView.updateSrcView((ImageView) adapter.getViewByPosition(index, R.id.iv_cover));
                }, new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();
    }

    /**
     * Sets each row's label and hint, hides the divider under the last row (apply range), and
     * picks the create or edit wording from isEdit.
     */
    public void initView() {
        mTitleBar.setTitle(isEdit ? "编辑活动" : "发布活动");
        binding.category.tvName.setText("活动类型");
        binding.category.tvValue.setHint("请选择");
        binding.address.tvName.setText("活动地址");
        binding.address.tvValue.setHint("请选择");
        binding.startTime.tvName.setText("活动开始时间");
        binding.startTime.tvValue.setHint("请选择");
        binding.endTime.tvName.setText("活动结束时间");
        binding.endTime.tvValue.setHint("请选择");
        binding.range.tvName.setText("活动范围");
        binding.range.tvValue.setHint("请选择");
        binding.refundType.tvName.setText("退款政策");
        binding.refundType.tvValue.setHint("请选择");
        binding.people.tvName.setText("活动人数");
        binding.people.tvValue.setHint("请输入");
        binding.price.tvName.setText("活动价格(¥)");
        binding.price.tvValue.setHint("请输入");
        binding.deadline.tvName.setText("报名截止时间");
        binding.deadline.tvValue.setHint("请选择");
        binding.applyRange.tvName.setText("报名范围");
        binding.applyRange.tvValue.setHint("请选择");
        binding.applyRange.lineBottom.setVisibility(View.GONE);
        binding.btConfirm.setText(isEdit ? "修改活动" : "发布活动");
    }

    /**
     * Scans the whole grid and is true if any tile is a video. Upload merging and submit use it to
     * decide whether one or two trailing tiles are not images.
     */
    public boolean hasChooseVideo() {
        boolean hasChooseVideo = false;
        for (PublishViewBean bean : mPublishViewBeans) {
            if (bean.isVideo()) {
                hasChooseVideo = true;
            }
        }
        return hasChooseVideo;
    }

    /**
     * Returns the last video tile, or null when there is none; the upload observer calls it only
     * after hasChooseVideo returned true.
     */
    public PublishViewBean getChooseVideo() {
        PublishViewBean chooseVideo = null;
        for (PublishViewBean bean : mPublishViewBeans) {
            if (bean.isVideo()) {
                chooseVideo = bean;
            }
        }
        return chooseVideo;
    }

    /**
     * The limit in bytes is 100 * 1024 * 1024 = 104,857,600. The 1024L keeps the product in long
     * arithmetic.
     */
    public boolean checkSelectResults(ArrayList<LocalMedia> result) {
        boolean allWithinLimit = true;
        for (LocalMedia media : result) {
            if (media.getSize() > mMaxSize * 1024L * 1024) {
                allWithinLimit = false;
            }
        }
        return allWithinLimit;
    }

    /**
     * Reads the real width and height from the file when the picker reported 0 for either, then
     * logs each file's paths, size and duration under TAG.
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
