/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: a date with a time of day.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        return yearOnFuture(0);
    }

    /** Now, the given number of years ahead. */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        entity.time = new TimeEntity();
        entity.time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        entity.time.setMinute(calendar.get(Calendar.MINUTE));
        entity.time.setSecond(calendar.get(Calendar.SECOND));
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public TimeEntity getTime() {
        return time;
    }
}
