/*
 * Stand-in for TitleBar (com.hjq.bar), which no registry here serves: a bar with a back arrow on the
 * left, a centred title and a text on the right. From XML it reads app:title, app:leftIcon (a
 * drawable shown instead of the arrow) and app:rightTitle by name (the attrs are declared in
 * stubs/res/values/attrs_title_bar.xml). Clicks on the three parts go to the OnTitleBarListener.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setMinimumHeight(48 * dp);
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, 16 * dp);
        leftView.setText("‹");
        leftView.setTextSize(28);
        titleView = part(Gravity.CENTER, 0);
        titleView.setTextSize(18);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, 16 * dp);
        rightView.setTextSize(15);

        // Only title, rightTitle and leftIcon are read here, and any other attribute on the bar,
        // such as leftTitle or titleColor, is ignored. The library's TitleBar applies those
        // attributes as well.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            if ("title".equals(name)) {
                titleView.setText(resId != 0 ? context.getText(resId) : attrs.getAttributeValue(i));
            } else if ("rightTitle".equals(name)) {
                rightView.setText(resId != 0 ? context.getText(resId) : attrs.getAttributeValue(i));
            } else if ("leftIcon".equals(name)) {
                leftView.setText("");
                leftView.setCompoundDrawablesWithIntrinsicBounds(resId != 0 ? context.getDrawable(resId) : null, null, null, null);
            }
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    private TextView part(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitleStyle(int style) {
        rightView.setTypeface(Typeface.defaultFromStyle(style));
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
