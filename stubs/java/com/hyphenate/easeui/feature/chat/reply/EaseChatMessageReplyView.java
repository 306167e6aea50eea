/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the quoted message shown with a reply. Only a view type for the kit's view bindings,
 * with no behaviour of its own.
 */
package com.hyphenate.easeui.feature.chat.reply;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EaseChatMessageReplyView extends ConstraintLayout {

    public EaseChatMessageReplyView(Context context) {
        super(context);
    }

    public EaseChatMessageReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
