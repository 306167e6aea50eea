/*
 * Binds one event review row: an avatar center-cropped and then rounded, the reviewer name, the
 * time, the star rating and the review text. The rating comes in as a string and is parsed into a
 * float for the rating bar.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EventRateBean;
import com.veldador.quyouxq.databinding.ItemEventRateBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class EventRateBinder extends QuickViewBindingItemBinder<EventRateBean, ItemEventRateBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventRateBinding> holder, EventRateBean data) {
        // Cropping happens before rounding, so the corners stay on the visible edge of the avatar.
        Glide.with(getContext()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8))))
        ).into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        holder.getViewBinding().tvTime.setText(data.getTime());
        // Float.parseFloat turns "4.5" into 4.5 stars. A non-numeric string throws
        // NumberFormatException and a null one throws NullPointerException, either of which stops
        // the bind.
        holder.getViewBinding().ratingBar.setRating(Float.parseFloat(data.getRate()));
        holder.getViewBinding().tvRate.setText(data.getContent());
    }

    @Override
    public ItemEventRateBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemEventRateBinding.inflate(inflater, parent, false);
    }
}
