/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the title bar of the kit's screens. Only a view type for the kit's view bindings, with
 * no behaviour of its own.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class EaseTitleBar extends RelativeLayout {

    public EaseTitleBar(Context context) {
        super(context);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
