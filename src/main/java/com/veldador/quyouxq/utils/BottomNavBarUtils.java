/*
 * Shifts a view's bottom margin up or down by the navigation bar height. A boolean tag under
 * KEY_OFFSET makes repeated adds or subtracts apply only once. isNavBarVisible reports whether the
 * root window has a bottom system inset.
 */
package com.veldador.quyouxq.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;

public class BottomNavBarUtils {
    private static final int KEY_OFFSET = -10;
    private static final String TAG_OFFSET = "TAG_OFFSET";

    public static boolean isNavBarVisible(@NonNull final View view) {
        // Any positive bottom inset of the root window counts as a visible bar.
        return view.getRootWindowInsets().getSystemWindowInsetBottom() > 0;
    }

    public static void addMarginBottomEqualNavBarHeight(@NonNull final View view) {
        // This sets the view's plain tag to the TAG_OFFSET string. The keyed tag below is what
        // tracks the offset.
        view.setTag(TAG_OFFSET);
        final Object tag = view.getTag(KEY_OFFSET);
        // A missing or false flag means no offset is applied yet. A second call after a successful
        // add does nothing.
        if (tag == null || !(boolean) tag) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The layout params must be MarginLayoutParams, or the cast fails.
            lp.setMargins(
                    lp.leftMargin,
                    lp.topMargin,
                    lp.rightMargin,
                    lp.bottomMargin + BarUtils.getNavBarHeight()
            );
            view.setTag(KEY_OFFSET, true);
        }
    }

    public static void subtractMarginBottomEqualNavBarHeight(@NonNull final View view) {
        final Object tag = view.getTag(KEY_OFFSET);
        // Only undoes an earlier add. Calling it first, or twice, changes nothing.
        if (tag != null && (boolean) tag) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(
                    lp.leftMargin,
                    lp.topMargin,
                    lp.rightMargin,
                    lp.bottomMargin - BarUtils.getNavBarHeight()
            );
            view.setTag(KEY_OFFSET, false);
        }
    }
}
