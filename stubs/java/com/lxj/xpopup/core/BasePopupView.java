/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the base of every popup. A
 * popup is a full-size FrameLayout laid over the activity's content view (android.R.id.content): a
 * dim backdrop holding the popup's own view in popupContent. On the first show it inflates
 * getImplLayoutId() into popupContent and then calls onCreate(), so findViewById works there.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout popupContent;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        popupContent = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = BasePopupView.this.getMaxHeight();
                if (maxHeight > 0) {
                    int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the popup itself do not reach the backdrop.
        popupContent.setClickable(true);
    }

    /** The layout inflated into the popup on its first show; 0 for popups that build their views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated. */
    protected void onCreate() {
    }

    /** The highest the popup's own view may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the popup's own view sits on the backdrop. */
    protected LayoutParams getPopupLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * The popup is added at once, with no animation, and dismiss removes it at once. XPopup
     * animates its popups in and out.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            addView(popupContent, getPopupLayoutParams());
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContent, true);
            }
            onCreate();
        }
        ViewGroup host = activity(getContext()).findViewById(android.R.id.content);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(popupContent);
            if (editText != null) {
                editText.requestFocus();
                getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 0);
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
