/*
 * Binds one row of a friend picker with a rounded avatar, the nickname and a single status icon.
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
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.databinding.ItemFriendChooseBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class FriendChooseBinder extends QuickViewBindingItemBinder<FollowBean, ItemFriendChooseBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemFriendChooseBinding> holder, FollowBean data) {
        // The load is tied to the avatar view itself, so Glide follows that view's lifecycle.
        // Cropping comes before rounding to keep the corners visible.
        Glide.with(holder.getViewBinding().ivAvatar).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))
                )).into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        // The delete icon wins over selection. With showDelete false, select true shows the
        // selected icon, and select false shows the normal one.
        holder.getViewBinding().ivSelect.setImageResource(data.getShowDelete() ? R.drawable.icons_delete : (data.getSelect() ? R.drawable.icons_selected : R.drawable.icons_select_normal));
    }

    @Override
    public ItemFriendChooseBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemFriendChooseBinding.inflate(inflater, parent, false);
    }
}
