/*
 * Shows a confirm dialog titled with the number. On confirm it opens the system dialer prefilled
 * with a tel: URI, where the user still places the call.
 */
package com.veldador.quyouxq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veldador.quyouxq.R;
import com.lxj.xpopup.XPopup;

public class CallPhoneUtils {
    public static void call(Context context, String phone) {
        new XPopup.Builder(context)
                .asConfirm(phone, "是否拨打电话？", context.getString(R.string.cancel), context.getString(R.string.dial), () -> {
                    // 打开拨号界面，由用户确认拨出
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                    }, null, false)
                .show();
    }
}
