/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: the date wheels followed by hour, minute and second wheels.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends DateWheelLayout {

    public DatimeWheelLayout(Context context) {
        super(context, 6);
    }

    /** 0: hour and minute, the second staying at the default's; 1: hour, minute and second. */
    public void setTimeMode(int mode) {
        // No 12-hour wheels exist here: every mode but 0 shows 24-hour hours with seconds, unlike
        // the library's 12-hour modes.
        showColumn(5, mode != 0);
    }

    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity value) {
        setRangeValues(toValues(start), toValues(end), toValues(value));
    }

    public int getSelectedHour() {
        return get(3);
    }

    public int getSelectedMinute() {
        return get(4);
    }

    public int getSelectedSecond() {
        return get(5);
    }

    private static int[] toValues(DatimeEntity datime) {
        int[] date = toValues(datime.getDate());
        return new int[]{date[0], date[1], date[2],
                datime.getTime().getHour(), datime.getTime().getMinute(), datime.getTime().getSecond()};
    }
}
