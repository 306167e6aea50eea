/*
 * Stand-in for AndroidPicker's calendarpicker (com.github.gzuliyujiang.calendarpicker), which no
 * registry serves: the days on offer, one a row; a tap starts a range or, on a later day, ends it.
 */
package com.github.gzuliyujiang.calendarpicker;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row per day in a plain list, unlike the library's calendar, which lays days out month by
 * month.
 */
public class CalendarAdapter extends BaseAdapter {
    private final List<Date> days = new ArrayList<>();
    private ColorScheme colorScheme = new ColorScheme();
    private String startNote = "";
    private String endNote = "";
    Date start;
    Date end;

    /** The words shown beside the range's first and last day. */
    public void intervalNotes(String startNote, String endNote) {
        this.startNote = startNote;
        this.endNote = endNote;
        notifyDataSetChanged();
    }

    void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        notifyDataSetChanged();
    }

    /** Offers the days from today to the same day the given number of months ahead. */
    void setRange(int months) {
        days.clear();
        Calendar day = dayOf(new Date());
        Calendar last = dayOf(new Date());
        last.add(Calendar.MONTH, months);
        while (!day.after(last)) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        notifyDataSetChanged();
    }

    void setSelected(Date start, Date end) {
        this.start = dayOf(start).getTime();
        this.end = dayOf(end).getTime();
        notifyDataSetChanged();
    }

    void pick(int position) {
        Date day = days.get(position);
        if (start == null || end != null || day.before(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Date getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        Date day = days.get(position);
        String note = day.equals(start) ? startNote : day.equals(end) ? endNote : "";
        view.setText(new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault()).format(day) + " " + note);
        boolean picked = start != null && !day.before(start) && !day.after(end != null ? end : start);
        int weekDay = dayOf(day).get(Calendar.DAY_OF_WEEK);
        boolean weekend = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
        view.setBackgroundColor(picked ? colorScheme.getDaySelectBackgroundColor() : Color.TRANSPARENT);
        view.setTextColor(picked ? Color.WHITE : weekend ? colorScheme.getDayStressTextColor() : Color.BLACK);
        return view;
    }

    private static Calendar dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
