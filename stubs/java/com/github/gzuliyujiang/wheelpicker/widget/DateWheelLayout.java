/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: the year, month and day wheels, each offering only the values inside the range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.ChoiceListView;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final ChoiceListView[] wheels;
    // the value of each wheel's first item
    private final int[] lowest;
    private int[] start;
    private int[] end;

    public DateWheelLayout(Context context) {
        this(context, 3);
    }

    /** Wheels for year, month, day, hour, minute and second, the first columns of them. */
    protected DateWheelLayout(Context context, int columns) {
        super(context);
        wheels = new ChoiceListView[columns];
        lowest = new int[columns];
        for (int i = 0; i < columns; i++) {
            int next = i + 1;
            wheels[i] = new ChoiceListView(context);
            wheels[i].setOnItemClickListener((parent, view, position, id) -> fill(next, current()));
            addView(wheels[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** 0: year, month and day; 1: year and month only. */
    public void setDateMode(int mode) {
        // Only mode 1 hides a wheel here; the library's mode 2 (month and day) hides the year and
        // its -1 hides every wheel, but here both show all three.
        showColumn(2, mode != 1);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity value) {
        setRangeValues(toValues(start), toValues(end), toValues(value));
    }

    public int getSelectedYear() {
        return get(0);
    }

    public int getSelectedMonth() {
        return get(1);
    }

    public int getSelectedDay() {
        return get(2);
    }

    protected static int[] toValues(DateEntity date) {
        return new int[]{date.getYear(), date.getMonth(), date.getDay()};
    }

    protected void showColumn(int column, boolean shown) {
        wheels[column].setVisibility(shown ? VISIBLE : GONE);
    }

    /** Values per column; value is checked as near as the range allows. */
    protected void setRangeValues(int[] start, int[] end, int[] value) {
        this.start = start;
        this.end = end;
        fill(0, value);
    }

    protected int get(int column) {
        return lowest[column] + wheels[column].getCheckedItemPosition();
    }

    private int[] current() {
        int[] values = new int[wheels.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(i);
        }
        return values;
    }

    /**
     * Refills the wheels from column from on. A wheel is bounded by the range's start (end) only
     * while every wheel before it shows the start's (end's) value.
     */
    private void fill(int from, int[] values) {
        for (int i = from; i < wheels.length; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= get(j) == start[j];
                atEnd &= get(j) == end[j];
            }
            int low = atStart ? start[i] : (i == 1 || i == 2 ? 1 : 0);
            int high = atEnd ? end[i] : highest(i);
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(v + UNITS[i]);
            }
            lowest[i] = low;
            wheels[i].setItems(items, values[i] - low);
        }
    }

    private int highest(int column) {
        switch (column) {
            case 1:
                return 12;
            case 2:
                return YearMonth.of(get(0), get(1)).lengthOfMonth();
            case 3:
                return 23;
            default:
                return 59;
        }
    }
}
