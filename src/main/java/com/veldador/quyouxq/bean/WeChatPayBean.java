/*
 * Has no fields; an instance carries meaning only through its type as a LiveEvent.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class WeChatPayBean implements LiveEvent {

}
