/*
 * Binds a row of the new-followers list: avatar, nickname, a fixed followed-you label, time, and a
 * pair of buttons driven by whether you follow back. The payload overload reads the Bundle from
 * FriendNewDiffCallback and, for KEY_IS_FOLLOW, swaps only the two buttons' visibility without
 * reloading the avatar or text.
 */
package com.veldador.quyouxq.adapter;

import android.os.Bundle;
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
import com.veldador.quyouxq.bean.FriendNewBean;
import com.veldador.quyouxq.databinding.ItemFriendNewBinding;
import com.veldador.quyouxq.utils.DensityUtil;

import java.util.List;

public class FriendNewBinder extends QuickViewBindingItemBinder<FriendNewBean, ItemFriendNewBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemFriendNewBinding> holder, FriendNewBean data) {
        Glide.with(getContext()).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))
                )).into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        holder.getViewBinding().tvState.setText("关注了你");
        holder.getViewBinding().tvTime.setText(data.getTime());
        holder.getViewBinding().btDone.setVisibility(data.getIsFollow()? View.VISIBLE : View.GONE);
        holder.getViewBinding().btDone.setText("已互关");
        holder.getViewBinding().btTodo.setVisibility(data.getIsFollow() ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty payload list means a full bind. Otherwise only the first Bundle is read, and keys
     * other than KEY_IS_FOLLOW are ignored.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemFriendNewBinding> holder, @NonNull FriendNewBean data, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, data);
        } else {
            Bundle b = (Bundle) payloads.get(0);
            for (String key : b.keySet()) {
                switch (key) {
                    case FriendNewDiffCallback.KEY_IS_FOLLOW:
                        // Only visibility changes here; the done button's text stays as the full
                        // bind set it.
                        holder.getViewBinding().btDone.setVisibility(data.getIsFollow() ? View.VISIBLE : View.GONE);
                        holder.getViewBinding().btTodo.setVisibility(data.getIsFollow() ? View.GONE : View.VISIBLE);
                        break;
                }
            }
        }
    }

    @Override
    public ItemFriendNewBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemFriendNewBinding.inflate(inflater, parent, false);
    }
}
