package com.veldador.quyouxq.adapter;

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
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.databinding.ItemFollowBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class FollowBinder extends QuickViewBindingItemBinder<FollowBean, ItemFollowBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemFollowBinding> holder, FollowBean data) {
        Glide.with(getContext()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8))))
        ).into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        // Each listed type sets both buttons; a type outside the three cases leaves them as the
        // recycled row had them.
        switch (data.getType()) {
            case "follow":
                holder.getViewBinding().btDone.setVisibility(View.VISIBLE);
                holder.getViewBinding().btDone.setText("已关注");
                holder.getViewBinding().btTodo.setVisibility(View.GONE);
                break;
            case "fans":
                holder.getViewBinding().btDone.setVisibility(data.getIsFollow() ? View.VISIBLE : View.GONE);
                holder.getViewBinding().btDone.setText("已互关");
                holder.getViewBinding().btTodo.setVisibility(data.getIsFollow() ? View.GONE : View.VISIBLE);
                break;
            case "friend":
                holder.getViewBinding().btDone.setVisibility(View.VISIBLE);
                holder.getViewBinding().btDone.setText("已互关");
                holder.getViewBinding().btTodo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public ItemFollowBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemFollowBinding.inflate(inflater, parent, false);
    }
}
