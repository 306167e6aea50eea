/*
 * Shows one media tile in a circle post's grid. Videos load their cover image and pictures load
 * their URL, both centre-cropped with 8dp rounded corners. The play overlay appears only on
 * videos. `CircleBinder` uses it for its nested grid.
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
import com.veldador.quyouxq.bean.PersonProfileBean;
import com.veldador.quyouxq.databinding.ItemCircleViewBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class CircleViewBinder extends QuickViewBindingItemBinder<PersonProfileBean.Circle, ItemCircleViewBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCircleViewBinding> binderVBHolder, PersonProfileBean.Circle data) {
        // The crop runs before the corner rounding, so the corners are cut from the final cropped
        // bitmap. In the reverse order, the crop could trim the rounded corners away.
        Glide.with(getContext()).load(data.isVideo() ? data.getCover() : data.getUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(binderVBHolder.getViewBinding().ivCover);
        // Visibility is set for both cases because holders are recycled between video and picture
        // tiles.
        binderVBHolder.getViewBinding().ivPaly.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemCircleViewBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemCircleViewBinding.inflate(layoutInflater, viewGroup, false);
    }
}
