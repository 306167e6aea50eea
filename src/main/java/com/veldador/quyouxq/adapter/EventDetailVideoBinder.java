/*
 * Binds one video of an event's detail page to an embedded player. Each bind hands the player the
 * stream url and a freshly built thumbnail loaded from the cover, then reroutes the player's
 * fullscreen button to VideoPreviewActivity with the same cover and url instead of the player's
 * own fullscreen mode.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EventDetailVideoBean;
import com.veldador.quyouxq.databinding.ItemEventDetailVideoBinding;
import com.veldador.quyouxq.ui.VideoPreviewActivity;

public class EventDetailVideoBinder extends QuickViewBindingItemBinder<EventDetailVideoBean, ItemEventDetailVideoBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventDetailVideoBinding> holder, EventDetailVideoBean data) {
        holder.getViewBinding().video.setUp(data.getUrl(), false, "");
        // A new ImageView is made on every bind, so the thumbnail never carries over the cover of
        // a previous item in a recycled holder. FIT_CENTER shows the whole cover without cropping.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(imageView).load(data.getCover()).into(imageView);
        holder.getViewBinding().video.setThumbImageView(imageView);
        // The back button is hidden because this player sits inside a list row.
        holder.getViewBinding().video.getBackButton().setVisibility(View.GONE);
        holder.getViewBinding().video.setIsTouchWiget(true);
        holder.getViewBinding().video.getFullscreenButton().setOnClickListener(
                v -> VideoPreviewActivity.skipTo(getContext(), data.getCover(), data.getUrl())
        );
    }

    @Override
    public ItemEventDetailVideoBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemEventDetailVideoBinding.inflate(inflater, parent, false);
    }
}
