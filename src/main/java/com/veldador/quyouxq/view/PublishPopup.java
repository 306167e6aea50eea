/*
 * A bottom popup with three image buttons. Each button posts a different PopupPublishBean constant
 * (event, sos or circle) on LiveEventBus and then dismisses, so the popup itself only reports
 * which choice was made.
 */
package com.veldador.quyouxq.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.PopupPublishBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;

public class PublishPopup extends BottomPopupView {
    public PublishPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Subscribers to PopupPublishBean tell the three buttons apart by the posted constant.
        findViewById(R.id.iv_popup_event).setOnClickListener(v -> {
            LiveEventBus.get(PopupPublishBean.class).post(PopupPublishBean.event);
            dismiss();
        });
        findViewById(R.id.iv_popup_sos).setOnClickListener(v -> {
            LiveEventBus.get(PopupPublishBean.class).post(PopupPublishBean.sos);
            dismiss();
        });
        findViewById(R.id.iv_popup_circle).setOnClickListener(v -> {
            LiveEventBus.get(PopupPublishBean.class).post(PopupPublishBean.circle);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_publish;
    }
}
