/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the kind of conversation a chat screen opens.
 */
package com.hyphenate.easeui.feature.chat.enums;

public enum EaseChatType {
    SINGLE_CHAT,
    /**
     * The kit's enum also has CHATROOM; this stub has only these two types.
     */
    GROUP_CHAT
}
