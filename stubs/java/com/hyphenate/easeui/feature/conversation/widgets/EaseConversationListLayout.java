/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the conversation list. It shows the header adapters added to it, in order, and no
 * conversations, as there is no IM server.
 */
package com.hyphenate.easeui.feature.conversation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class EaseConversationListLayout extends RecyclerView {
    private final ConcatAdapter mConcatAdapter = new ConcatAdapter();

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mConcatAdapter);
    }

    public void addHeaderAdapter(RecyclerView.Adapter<?> adapter) {
        mConcatAdapter.addAdapter(adapter);
    }
}
