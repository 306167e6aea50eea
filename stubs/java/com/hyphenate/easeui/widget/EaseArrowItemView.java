/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: a settings row with an arrow. Only a view type for the kit's view bindings, with no
 * behaviour of its own.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EaseArrowItemView extends ConstraintLayout {

    public EaseArrowItemView(Context context) {
        super(context);
    }

    public EaseArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
