/*
 * Shows one circle post: avatar, name, time, text, a nested grid of media tiles, and the like and
 * comment counters. The nested adapter is built once per holder and reused on later binds. Its
 * click handler opens the video preview for a video tile, or an image viewer across the post's
 * pictures. The payload overload reads the Bundle keys produced by `CircleDiffCallback`, so a
 * change to likes or comments refreshes only those views and leaves the media grid untouched.
 */
package com.veldador.quyouxq.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.bean.PersonProfileBean;
import com.veldador.quyouxq.databinding.ItemCircleBinding;
import com.veldador.quyouxq.ui.VideoPreviewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleBinder extends QuickViewBindingItemBinder<CircleBean, ItemCircleBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCircleBinding> binderVBHolder, CircleBean data) {
        // The default avatar shows while the image loads, and `circleCrop` trims the loaded
        // picture to a circle.
        Glide.with(getContext()).load(data.getAvatar())
                .placeholder(R.drawable.icons_avatar_default)
                .circleCrop()
                .into(binderVBHolder.getViewBinding().ivAvatar);
        binderVBHolder.getViewBinding().tvName.setText(data.getNickname());
        binderVBHolder.getViewBinding().tvTime.setText(data.getTime());
        binderVBHolder.getViewBinding().tvContent.setText(data.getMsg());
        BinderAdapter adapter;
        // A recycled holder still has the adapter from an earlier bind. Reusing it keeps a single
        // set of listeners, and only the list is swapped at the `setList` call below.
        if (binderVBHolder.getViewBinding().rv.getAdapter() != null) {
            adapter = (BinderAdapter) binderVBHolder.getViewBinding().rv.getAdapter();
        } else {
            adapter = new BinderAdapter();
            // Only `PersonProfileBean.Circle` is registered, so every nested item is that type,
            // which the cast in the click handler relies on.
            adapter.addItemBinder(PersonProfileBean.Circle.class, new CircleViewBinder());
            binderVBHolder.getViewBinding().rv.setAdapter(adapter);
            // Forward touches on the media grid to the item view
            binderVBHolder.getViewBinding().rv.setOnTouchListener((v, event) ->
                    binderVBHolder.itemView.onTouchEvent(event)
            );
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The item is looked up in the nested adapter when the click happens, so it
                // matches whatever list the latest bind set.
                PersonProfileBean.Circle circle = (PersonProfileBean.Circle) adapter1.getItem(position);
                if (circle.isVideo()) {
                    VideoPreviewActivity.skipTo(getContext(), circle.getCover(), circle.getUrl());
                } else {
                    previewImages(adapter1, position);
                }
            });
        }
        // Runs on every bind, whether the adapter is new or reused, so the grid always shows this
        // post's media.
        adapter.setList(data.getContent());
        // The payload path picks the like icon with the same expression; change both together.
        binderVBHolder.getViewBinding().ivLike.setImageResource(data.getIsLike() ? R.drawable.icons_event_collected : R.drawable.icons_event_collect);
        binderVBHolder.getViewBinding().tvLike.setText(data.getLikeNum());
        binderVBHolder.getViewBinding().tvComment.setText(data.getCommentNum());
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemCircleBinding> holder, @NonNull CircleBean data, @NonNull List<?> payloads) {
        // An empty payload list means a full bind, either a first bind or an update without a
        // payload. Otherwise only the views named in the Bundle are refreshed.
        if (payloads.isEmpty()) {
            convert(holder, data);
        } else {
            // Only the first payload is read. Its keys mark which fields changed, and the new
            // values are taken from `data`, not from the Bundle.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                // Keys that are not listed here are ignored, so a new key added to
                // `CircleDiffCallback` needs its own case.
                switch (key) {
                    case CircleDiffCallback.KEY_IS_LIKE:
                        holder.getViewBinding().ivLike.setImageResource(data.getIsLike() ? R.drawable.icons_event_collected : R.drawable.icons_event_collect);
                        break;
                    case CircleDiffCallback.KEY_LIKE_NUM:
                        holder.getViewBinding().tvLike.setText(data.getLikeNum());
                        break;

                    case CircleDiffCallback.KEY_COMMENT_NUM:
                        holder.getViewBinding().tvComment.setText(data.getCommentNum());
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public ItemCircleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemCircleBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Passes the image viewer only non-video URLs, in list order, and keeps each one's place in the
     * list. The callback moves the viewer's source view as the user swipes, so closing animates
     * back to the matching cover.
     */
    public void previewImages(BaseQuickAdapter adapter, int position) {
        // These two lists run in parallel: `images[k]` is the URL at grid position
        // `imagePositions[k]`. For example, tiles [picture, video, picture] give images [url0,
        // url2] and positions [0, 2]. Tapping tile 2 opens the viewer at index 1, and swiping to
        // index 0 moves the source view to tile 0.
        List<Object> images = new ArrayList<>();
        List<Integer> imagePositions = new ArrayList<>();
        List<PersonProfileBean.Circle> circles = adapter.getData();
        for (PersonProfileBean.Circle circle : circles) {
            if (!circle.isVideo()) {
                images.add(circle.getUrl());
                imagePositions.add(circles.indexOf(circle));
            }
        }
        // The tapped tile's cover is the view the viewer opens from.
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_cover);
        // `imagePositions.indexOf(position)` turns the grid position into the viewer index. The
        // save button is hidden.
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, imagePositions.indexOf(position), images,
                        (popupView, viewerPosition) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(imagePositions.get(viewerPosition), R.id.iv_cover)),
                        new SmartGlideImageLoader()).isShowSaveButton(false).show();
    }
}
