/*
 * Stand-in for AndroidPicker's calendarpicker (com.github.gzuliyujiang.calendarpicker), which no
 * registry serves: the list of days of a CalendarPicker.
 */
package com.github.gzuliyujiang.calendarpicker;

import android.content.Context;
import android.widget.ListView;

public class CalendarView extends ListView {
    private final CalendarAdapter adapter = new CalendarAdapter();

    CalendarView(Context context) {
        super(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> adapter.pick(position));
    }

    @Override
    public CalendarAdapter getAdapter() {
        return adapter;
    }
}
