/*
 * Shows one image of an event's detail gallery, loading the string item as a Glide source into a
 * single image view. Nothing is cropped or rounded, so the view's own scale settings decide the
 * layout.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.databinding.ItemEventDetailBinding;

public class EventDetailBinder extends QuickViewBindingItemBinder<String, ItemEventDetailBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventDetailBinding> holder, String s) {
        Glide.with(getContext()).load(s).into(holder.getViewBinding().ivEvent);
    }

    @Override
    public ItemEventDetailBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemEventDetailBinding.inflate(inflater, parent, false);
    }
}
