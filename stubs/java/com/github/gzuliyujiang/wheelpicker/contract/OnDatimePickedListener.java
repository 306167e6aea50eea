/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: the listener told which date and time were picked (month 1-12, hour 0-23).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
