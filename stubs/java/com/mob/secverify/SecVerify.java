/*
 * Stand-in for SecVerify (com.mob.secverify), the operator one-tap login SDK, which no registry here
 * serves. There is no SIM or operator here: the run sets the device's phone number with
 * setPhoneNumber, and verify() completes with a result whose token is that number (operator "CMCC",
 * a random opToken); with no number set it fails as with no SIM card. Callbacks arrive on the main
 * thread, as from the SDK.
 */
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.util.UUID;

public class SecVerify {
    private static volatile String phoneNumber;
    private static UiSettings uiSettings;

    /** The phone number of this device's SIM; null or empty for no SIM. */
    public static void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public static void preVerify(PreVerifyCallback callback) {
        // Always completes, even with no number set, unlike the SDK, whose pre-verification fails
        // without a SIM card.
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void verify(VerifyCallback callback) {
        String number = phoneNumber;
        // No login page is shown, so onOtherLogin and onUserCanceled are never called here, unlike
        // the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(number)) {
                callback.onFailure(new VerifyException("no SIM card: no phone number to verify"));
            } else {
                callback.onComplete(new VerifyResult(UUID.randomUUID().toString(), number, "CMCC"));
            }
        });
    }
}
