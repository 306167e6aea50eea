/*
 * Shows one event application row. The avatar is centre-cropped with 8dp rounded corners, the row
 * also shows the nickname and order time, and the call icon appears only when `isShowCall()` is
 * true.
 */
package com.veldador.quyouxq.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EventApplyBean;
import com.veldador.quyouxq.databinding.ItemEventApplyBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class EventApplyBinder extends QuickViewBindingItemBinder<EventApplyBean, ItemEventApplyBinding> {
    @Override
    public void convert(BinderVBHolder<ItemEventApplyBinding> binderVBHolder, EventApplyBean data) {
        // The crop comes before the corner rounding, so the corners are cut from the final bitmap.
        // The 8dp radius is converted to pixels for the device density by `DensityUtil`.
        Glide.with(getContext()).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(binderVBHolder.getViewBinding().ivAvatar);
        binderVBHolder.getViewBinding().tvName.setText(data.getNickname());
        binderVBHolder.getViewBinding().tvTime.setText(data.getOrderTime());
        // Visibility is set for both cases so a recycled row does not keep the call icon from an
        // earlier applicant.
        binderVBHolder.getViewBinding().ivCall.setVisibility(data.isShowCall() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemEventApplyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemEventApplyBinding.inflate(layoutInflater, viewGroup, false);
    }
}
