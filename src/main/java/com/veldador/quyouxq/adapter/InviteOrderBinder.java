/*
 * Fills a row that describes an invitation order. The outer layout shows the avatar, name, order
 * state, level and amount, and a nested event card (the event binding) shows the cover, title,
 * time and place. convert runs for each item after onCreateViewBinding has inflated the row. The
 * card's own state label, divider, list, description and apply button are hidden, so only its
 * summary shows.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.InviteOrderBean;
import com.veldador.quyouxq.databinding.ItemInviteOrderBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class InviteOrderBinder extends QuickViewBindingItemBinder<InviteOrderBean, ItemInviteOrderBinding> {
    @Override
    public void convert(BinderVBHolder<ItemInviteOrderBinding> holder, InviteOrderBean data) {
        // The image is center-cropped before its corners are rounded, with the 8 dp radius
        // converted to pixels for the current screen density.
        Glide.with(getContext()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        holder.getViewBinding().tvState.setText(data.getOrderStateName());
        Glide.with(getContext()).load(data.getCover()).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(holder.getViewBinding().event.ivCover);
        holder.getViewBinding().event.tvState.setVisibility(View.GONE);
        holder.getViewBinding().event.tvTitle.setText(data.getTitle());
        holder.getViewBinding().event.tvDate.setText(data.getTimeDisplay());
        // For a national order the city name comes before the distance, and otherwise the full
        // address does. Both branches join the two parts with a single space, and string
        // concatenation writes "null" for a missing part.
        holder.getViewBinding().event.tvAddress.setText(data.isNational() ? (data.getCityName() + " " + data.getDistance()) :
                (data.getAddress() + " " + data.getDistance()));
        // These hides run on every bind, so a recycled row never keeps card parts from earlier
        // content.
        holder.getViewBinding().event.line.setVisibility(View.GONE);
        holder.getViewBinding().event.rv.setVisibility(View.GONE);
        holder.getViewBinding().event.tvDesc.setVisibility(View.GONE);
        holder.getViewBinding().event.tvApply.setVisibility(View.GONE);
        holder.getViewBinding().tvLevel.setText(data.getLevelName());
        // The amount is appended after a fixed label with a yen sign, so its text format is
        // whatever getAmount's value turns into when concatenated.
        holder.getViewBinding().tvAmount.setText("佣金金额：¥" + data.getAmount());
    }

    @Override
    public ItemInviteOrderBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemInviteOrderBinding.inflate(layoutInflater, viewGroup, false);
    }
}
