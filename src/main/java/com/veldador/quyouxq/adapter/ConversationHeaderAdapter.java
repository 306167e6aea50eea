/*
 * Adapter for the conversation list's header rows. It reuses the chat UI library's conversation
 * row layout and binds each `ConversationHeaderBean` through `ConversationHeaderViewHolder`.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veldador.quyouxq.bean.ConversationHeaderBean;
import com.hyphenate.easeui.base.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.EaseItemConversationListBinding;

public class ConversationHeaderAdapter extends EaseBaseRecyclerViewAdapter<ConversationHeaderBean> {
    @Override
    public ViewHolder<ConversationHeaderBean> getViewHolder(ViewGroup parent, int viewType) {
        // `viewType` is ignored, so every row uses the one layout.
        return new ConversationHeaderViewHolder(null, EaseItemConversationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
