/*
 * Shows one avatar in a horizontal strip of people who have applied. Every avatar except the first
 * gets a negative start margin, so each one overlaps the one before it. Avatars are centre-cropped
 * with 14dp rounded corners.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.databinding.ItemEventApplyPersonBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class EventApplyPersonBinder extends QuickViewBindingItemBinder<EventBean.AppliedPeople, ItemEventApplyPersonBinding> {
    @Override
    public void convert(BinderVBHolder<ItemEventApplyPersonBinding> binderVBHolder, EventBean.AppliedPeople data) {
        // The margin is set in both branches because holders are recycled. A first avatar landing
        // in a holder used earlier for a later avatar would otherwise keep the -15dp margin.
        if (!data.isFirst()) {
            // Overlap avatars after the first one
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binderVBHolder.getViewBinding().getRoot().getLayoutParams();
            // A start margin of -15dp pulls this avatar 15dp back over the previous one in the
            // strip.
            params.setMarginStart(-ConvertUtils.dp2px(15));
        } else {
            ((RecyclerView.LayoutParams) binderVBHolder.getViewBinding().getRoot().getLayoutParams()).setMarginStart(0);
        }
        // The crop comes before the rounding, so the 14dp corners, converted to pixels by
        // `DensityUtil`, are cut from the final bitmap.
        Glide.with(getContext()).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dp2px(getContext(), 14)))))
                .into(binderVBHolder.getViewBinding().ivAvatar);
    }

    @NonNull
    @Override
    public ItemEventApplyPersonBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemEventApplyPersonBinding.inflate(layoutInflater, viewGroup, false);
    }
}
