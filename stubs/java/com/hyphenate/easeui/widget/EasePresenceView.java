/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: an avatar with an online-state mark. Only a view type for the kit's view bindings,
 * with no behaviour of its own.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EasePresenceView extends ConstraintLayout {

    public EasePresenceView(Context context) {
        super(context);
    }

    public EasePresenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
