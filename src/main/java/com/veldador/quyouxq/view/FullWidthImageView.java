/*
 * An image view whose measured height follows the drawable's aspect ratio at the width the parent
 * offers. Without a drawable it measures as a normal image view.
 */
package com.veldador.quyouxq.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullWidthImageView extends AppCompatImageView {

    public FullWidthImageView(Context context) {
        super(context);
    }

    public FullWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // 根据控件宽度和图片宽高比计算图片高度
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. For example, a width of 1080 and a 400x300 drawable give
            // ceil(1080*300/400) = 810, and ceil rounds any fractional pixel up.
            final int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
