/*
 * Renders one invited person per row: a rounded avatar, the nickname, a time text and a count of
 * that person's own invitees. The framework inflates the row with onCreateViewBinding and then
 * calls convert with each bean.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.InvitePersonBean;
import com.veldador.quyouxq.databinding.ItemInvitePeopleBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class InvitePeopleBinder extends QuickViewBindingItemBinder<InvitePersonBean, ItemInvitePeopleBinding> {
    @Override
    public void convert(BinderVBHolder<ItemInvitePeopleBinding> holder, InvitePersonBean data) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped
        // image, with an 8 dp radius converted to pixels.
        Glide.with(getContext()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        holder.getViewBinding().tvTime.setText(data.getTime());
        // The invitee count is wrapped in parentheses after a fixed label, so a count of 3 shows
        // the label followed by "(3)".
        holder.getViewBinding().tvInvite.setText("下级(" + data.getInvite() + ")");
    }

    @Override
    public ItemInvitePeopleBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemInvitePeopleBinding.inflate(layoutInflater, viewGroup, false);
    }
}
