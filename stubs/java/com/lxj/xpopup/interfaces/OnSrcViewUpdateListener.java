/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: called when the image viewer
 * turns to another image, so the caller can hand it that image's thumbnail view.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
