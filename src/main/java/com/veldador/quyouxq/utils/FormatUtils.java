/*
 * Static helpers that turn minutes, meters, milliseconds, amounts and server time strings into
 * display text, plus a check of the current time against a daily window. Each call builds its own
 * formatters, so no state is shared between calls.
 */
package com.veldador.quyouxq.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class FormatUtils {

    /**
     * 将预估分钟转换为小时
     *
     * @param minute
     * @return
     */
    public static String formatMinTime(int minute) {
        // Negative input gives "0min". For example, 125 gives "2h5min" and 120 gives "2h".
        if (minute < 0) {
            return "0min";
        }
        if (minute < 60) {
            return minute + "min";
        } else {
            int hour = minute / 60;
            int minutes = minute % 60;
            return minutes == 0 ? hour + "h" : hour + "h" + minutes + "min";
        }
    }

    /**
     * 将距离转换为km
     *
     * @param meters
     * @return
     */
    public static String formatDistance(double meters) {
        // Rounds to whole meters first. Only values above 1000 switch to km, with integer
        // division, so 1000 gives "1000m" and 1999 gives "1km".
        long distance = Math.round(meters);
        String unit;
        if (distance > 1000) {
            distance = distance / 1000;
            unit = "km";
        } else {
            unit = "m";
        }
        return distance + unit;
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    public static String formatTime(String time) {
        // 后台时间
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The server string is read as Asia/Shanghai time and printed in the device's zone, so the
        // same instant shows local wall-clock time.
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // 输出时间格式
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        outputDateFormat.setTimeZone(TimeZone.getDefault());
        String result;
        try {
            Date date = inputDateFormat.parse(time);
            Log.d("timeZone", "formatTime: =======" + date);
            result = outputDateFormat.format(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string returns "".
            result = "";
        }
        return result;
    }

    /**
     * 格式化消息时间
     *
     * @param time
     * @return
     */
    public static String formatMsgTime(String time) {
        // 后台时间
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出时间格式
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MM-dd HH:mm");

        String result;
        try {
            // Both formatters use the device zone, so only the layout changes: the year and
            // seconds are dropped.
            result = outputDateFormat.format(Objects.requireNonNull(inputDateFormat.parse(time)));
        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * 将毫秒转为00:00:00格式
     *
     * @param value
     * @return
     */
    public static String formatTimer(long value) {
        // 时分秒转换
        int second = (int) (value / 1000);
        int sec = second % 60;
        int min = (second / 60) % 60;
        int hour = (second / 3600);
        if (hour > 0) {
            if (hour < 10) {
                if (min < 10) {
                    return sec < 10 ? "0" + hour + ":0" + min + ":0" + sec : "0" + hour + ":0" + min + ":" + sec;
                } else {
                    return sec < 10 ? "0" + hour + ":" + min + ":0" + sec : "0" + hour + ":" + min + ":" + sec;
                }
            } else {
                if (min < 10) {
                    return sec < 10 ? hour + ":0" + min + ":0" + sec : hour + ":0" + min + ":" + sec;
                } else {
                    return sec < 10 ? hour + ":" + min + ":0" + sec : hour + ":" + min + ":" + sec;
                }
            }
        } else {
            if (min < 10) {
                return sec < 10 ? "0" + min + ":0" + sec : "0" + min + ":" + sec;
            } else {
                return sec < 10 ? min + ":0" + sec : min + ":" + sec;
            }
        }
    }


    /**
     * 判断当前时间是否在(startTime, endTime)区间，注意时间格式化
     *
     * @param startTime 开始时间 (HH:mm:ss)
     * @param endTime   结束时间
     * @return
     */
    public static boolean isAvailableTime(String startTime, String endTime) {
        // 当前时间
        Date now = new Date();
        // Only the hour, minute and second are taken from each parsed string. They are then placed
        // on today's date via Calendar.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getDefault());
        try {
            // 开始时间
            Date startDate = sdf.parse(startTime);
            int startHour = startDate.getHours();
            int startMinute = startDate.getMinutes();
            int startSecond = startDate.getSeconds();
            // 结束时间
            Date endDate = sdf.parse(endTime);
            int endHour = endDate.getHours();
            int endMinute = endDate.getMinutes();
            int endSecond = endDate.getSeconds();
            // 设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            calendar.set(Calendar.MINUTE, startMinute);
            calendar.set(Calendar.SECOND, startSecond);
            // The calendar keeps the current milliseconds, so both bounds share them with now.
            Date startTimes = calendar.getTime();
            // 设置时间
            calendar.set(Calendar.HOUR_OF_DAY, endHour);
            calendar.set(Calendar.MINUTE, endMinute);
            calendar.set(Calendar.SECOND, endSecond);
            Date endTimes = calendar.getTime();
            // 判断是否在区间
            return now.after(startTimes) && now.before(endTimes);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 格式化金额
     *
     * @param money
     * @return
     */
    public static String forMatMoney(double money) {
        // Always prints two decimals with no grouping, for example 3.5 gives "3.50". The separator
        // follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(money);
    }
}
