/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the reactions under a chat message. Only a view type for the kit's view bindings, with
 * no behaviour of its own.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EaseChatReactionView extends LinearLayout {

    public EaseChatReactionView(Context context) {
        super(context);
    }

    public EaseChatReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
