/*
 * Stand-in for AndroidPicker's calendarpicker (com.github.gzuliyujiang.calendarpicker), which no
 * registry serves: a dialog of upcoming days; confirming hands the picked range to the listener (one
 * picked day is a range of that day).
 */
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.dialog.PickerDialog;

import java.util.Date;

public class CalendarPicker extends PickerDialog {
    private final CalendarView calendarView;
    private OnRangeDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        calendarView = new CalendarView(activity);
    }

    public void setColorScheme(ColorScheme colorScheme) {
        calendarView.getAdapter().setColorScheme(colorScheme);
    }

    /** Offers the days from today to the same day the given number of months ahead. */
    public void setRangeDateOnFuture(int months) {
        calendarView.getAdapter().setRange(months);
    }

    public void setSelectedDate(Date start, Date end) {
        calendarView.getAdapter().setSelected(start, end);
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    public CalendarView getCalendarView() {
        return calendarView;
    }

    @Override
    protected View createBody() {
        return calendarView;
    }

    @Override
    protected void onConfirm() {
        CalendarAdapter adapter = calendarView.getAdapter();
        if (adapter.start != null) {
            listener.onRangeDatePicked(adapter.start, adapter.end != null ? adapter.end : adapter.start);
        }
    }
}
