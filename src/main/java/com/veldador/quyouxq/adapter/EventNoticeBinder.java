/*
 * Binds one event notice row: title, content and time as plain text, plus an unread dot. The dot
 * is shown while the notice is unread and hidden once it is read.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.EventNoticeBean;
import com.veldador.quyouxq.databinding.ItemEventNoticeBinding;

public class EventNoticeBinder extends QuickViewBindingItemBinder<EventNoticeBean, ItemEventNoticeBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventNoticeBinding> holder, EventNoticeBean data) {
        holder.getViewBinding().tvTitle.setText(data.getTitle());
        holder.getViewBinding().tvContent.setText(data.getContent());
        holder.getViewBinding().tvTime.setText(data.getTime());
        // Visibility is set in both directions, so a recycled row never keeps the previous
        // notice's dot.
        holder.getViewBinding().unreadDot.setVisibility(data.getIsRead()?View.GONE:View.VISIBLE);
    }

    @Override
    public ItemEventNoticeBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemEventNoticeBinding.inflate(inflater,parent,false);
    }
}
