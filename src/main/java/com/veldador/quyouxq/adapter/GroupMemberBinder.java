/*
 * Binds one profile per row of a recycler list that uses the friend-choose item layout: the
 * framework first calls onCreateViewBinding to inflate the row, then calls convert for each item
 * to fill in the circular avatar and the name.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EasyPersonProfile;
import com.veldador.quyouxq.databinding.ItemFriendChooseBinding;

public class GroupMemberBinder extends QuickViewBindingItemBinder<EasyPersonProfile, ItemFriendChooseBinding> {
    @Override
    public void convert(BinderVBHolder<ItemFriendChooseBinding> holder, EasyPersonProfile data) {
        Glide.with(getContext()).load(data.getAvatar()).circleCrop()
                .into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        // The reused layout has a selection mark, which is always hidden here, so these rows list
        // members without any choose state.
        holder.getViewBinding().ivSelect.setVisibility(View.GONE);
    }

    @Override
    public ItemFriendChooseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemFriendChooseBinding.inflate(layoutInflater, viewGroup, false);
    }
}
