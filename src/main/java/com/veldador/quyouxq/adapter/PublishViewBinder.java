/*
 * Binds one tile of a media grid for publishing, which is an upload placeholder, an image, or a
 * video shown by its cover with a play icon. convert picks the source, loads it with rounded
 * corners through Glide and toggles the play and delete icons. onCreateViewBinding inflates the
 * tile.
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
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.PublishViewBean;
import com.veldador.quyouxq.databinding.ItemPublishEventViewBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class PublishViewBinder extends QuickViewBindingItemBinder<PublishViewBean, ItemPublishEventViewBinding> {
    @Override
    public void convert(BinderVBHolder<ItemPublishEventViewBinding> holder, PublishViewBean data) {
        // The upload flag takes priority over the media type. Otherwise an image loads its own url
        // and anything else loads its cover. The variable is an Object because it holds either a
        // drawable resource id or a bean value, and Glide's load accepts both.
        Object url = data.isUpload() ? R.drawable.img_upload_photo : (data.isImage() ? data.getUrl() : data.getCover());
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(holder.getViewBinding().ivCover);
        holder.getViewBinding().ivPlay.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        // The placeholder tile offers no delete, so only real media show the delete icon.
        holder.getViewBinding().ivDelete.setVisibility(data.isUpload() ? View.GONE : View.VISIBLE);
    }

    @Override
    public ItemPublishEventViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemPublishEventViewBinding.inflate(layoutInflater, viewGroup, false);
    }
}
