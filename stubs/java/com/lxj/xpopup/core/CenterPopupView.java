/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup centred on the screen. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
