/*
 * Stand-in for AndroidPicker's calendarpicker (com.github.gzuliyujiang.calendarpicker), which no
 * registry serves: the colours of the picked days (background) and of weekend days (text).
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

public class ColorScheme {
    private int daySelectBackgroundColor = Color.BLUE;
    private int dayStressTextColor = Color.RED;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int getDaySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public int getDayStressTextColor() {
        return dayStressTextColor;
    }
}
