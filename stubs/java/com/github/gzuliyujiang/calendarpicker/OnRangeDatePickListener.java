/*
 * Stand-in for AndroidPicker's calendarpicker (com.github.gzuliyujiang.calendarpicker), which no
 * registry serves: the listener told the first and last day of the picked range.
 */
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnRangeDatePickListener {

    void onRangeDatePicked(Date startDate, Date endDate);
}
