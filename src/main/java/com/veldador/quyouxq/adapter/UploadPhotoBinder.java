/*
 * Binds one slot of a photo upload grid. An empty slot shows only the add icon, and a filled slot
 * shows the photo, rounded through Glide, plus a delete icon. onCreateViewBinding inflates the
 * slot, and convert switches its views by whether the bean has a url.
 */
package com.veldador.quyouxq.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.databinding.ItemUploadPhotoBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class UploadPhotoBinder extends QuickViewBindingItemBinder<UploadBean, ItemUploadPhotoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemUploadPhotoBinding> holder, UploadBean data) {
        // TextUtils.isEmpty treats both null and an empty string as no photo, so either one makes
        // this the add slot.
        if (TextUtils.isEmpty(data.getUrl())) {
            holder.getViewBinding().ivUpload.setVisibility(View.VISIBLE);
            // Every visibility is set in both branches because a recycled row keeps the view state
            // from its previous bean.
            holder.getViewBinding().ivPhoto.setVisibility(View.GONE);
            holder.getViewBinding().ivDelete.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().ivUpload.setVisibility(View.GONE);
            holder.getViewBinding().ivPhoto.setVisibility(View.VISIBLE);
            holder.getViewBinding().ivDelete.setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(data.getUrl())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                    .into(holder.getViewBinding().ivPhoto);
        }
    }

    @Override
    public ItemUploadPhotoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemUploadPhotoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
