/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the options XPopup.Builder gives a popup. */
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Kept; this stand-in does not listen for the back key. */
    public boolean dismissOnBackPressed = true;
    /** A tap on the dim backdrop around the popup dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** On show, the popup's first EditText takes the focus and the soft keyboard opens. */
    public boolean autoOpenSoftInput = false;
    /** Kept; the activity's own soft input mode decides how the content moves. */
    public boolean moveUpToKeyboard = true;
}
