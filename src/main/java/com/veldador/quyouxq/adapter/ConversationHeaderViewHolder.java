/*
 * Fills a conversation-style row for a header entry: a fixed notice icon, the title, the content
 * or a fixed fallback text when there is none, and an unread badge.
 */
package com.veldador.quyouxq.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.ConversationHeaderBean;
import com.hyphenate.easeui.base.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.EaseItemConversationListBinding;

public class ConversationHeaderViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<ConversationHeaderBean> {
    /**
     * Kept so `setData` can reach the row's views.
     */
    private EaseItemConversationListBinding viewBinding;

    public ConversationHeaderViewHolder(View itemView, EaseItemConversationListBinding viewBinding) {
        super(itemView, viewBinding);
        this.viewBinding = viewBinding;
    }

    @Override
    public void setData(ConversationHeaderBean item, int position) {
        // The icon is the same for every header row and does not come from `item`.
        Glide.with(viewBinding.avatar).load(R.drawable.icons_notice).into(viewBinding.avatar);
        viewBinding.name.setText(item.getTitle());
        // `TextUtils.isEmpty` treats both null and "" as empty, and either shows the fallback
        // text.
        viewBinding.message.setText(TextUtils.isEmpty(item.getContent()) ? "暂无新的消息" : item.getContent());
        // The badge is hidden for a count of zero or below.
        viewBinding.unreadMsgNumberRight.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // Concatenating with "" passes a String. An int passed to `setText` would be read as a
        // string resource id.
        viewBinding.unreadMsgNumberRight.setText("" + item.getUnreadCount());
    }
}
