/*
 * Three LiveEvent constants, event, sos and circle, that can be posted on the event bus.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public enum PopupPublishBean implements LiveEvent {
    event, sos, circle
}
