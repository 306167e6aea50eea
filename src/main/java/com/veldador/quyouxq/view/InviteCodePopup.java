/*
 * onCreate loads the image at mSharePicUrl into the layout's image view through Glide. Save posts
 * that same string on the "savePic" LiveEventBus channel and closes the popup. Cancel only closes
 * it.
 */
package com.veldador.quyouxq.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.utils.DensityUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup that shows the image named by mSharePicUrl, with save and cancel buttons.
 */
public class InviteCodePopup extends CenterPopupView {
    /**
     * The one value used both to load the preview and as the payload of the save event.
     */
    private String mSharePicUrl;

    public InviteCodePopup(@NonNull Context context,String sharePicUrl) {
        super(context);
        this.mSharePicUrl = sharePicUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Corners are rounded after decoding, so the preview is shaped but the posted URL is not
        // affected.
        ImageView iv_invite_code = findViewById(R.id.iv_invite_code);
        // Corners are rounded by 8 dp converted to pixels.
        Glide.with(this)
                .load(mSharePicUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(getContext(),8))))
                .into(iv_invite_code);

        findViewById(R.id.bt_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup does not save anything itself, and observers of "savePic" receive the
                // URL string.
                LiveEventBus.get("savePic").post(mSharePicUrl);
                dismiss();
            }
        });
        findViewById(R.id.bt_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
