/*
 * Throttles clicks with one static timestamp that every screen reads and updates.
 */
package com.veldador.quyouxq.utils;

import android.os.SystemClock;

/**
 * One throttle shared by every screen: isClickAllowed() returns true when the click may go ahead,
 * that is when no click went ahead in the last MIN_CLICK_INTERVAL milliseconds.
 */
public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has gone ahead yet. With clicks at 1000 and 1400 ms, the second is
        // refused and the stored time stays 1000, so a click at 1800 goes ahead.
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
