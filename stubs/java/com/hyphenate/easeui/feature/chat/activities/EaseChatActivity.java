/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the chat screen only shows whom or which group it talks to (the cached profile's name,
 * else the conversation id) and the chat type. Companion is the Kotlin companion object of the kit.
 */
package com.hyphenate.easeui.feature.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.enums.EaseChatType;
import com.hyphenate.easeui.model.EaseProfile;

public class EaseChatActivity extends AppCompatActivity {
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void actionStart(Context context, String conversationId, EaseChatType chatType) {
            Intent intent = new Intent(context, EaseChatActivity.class);
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
            intent.putExtra(EXTRA_CHAT_TYPE, chatType.name());
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_chat);
        String conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        EaseProfile profile = EaseIM.getCache().getConvInfo(conversationId);
        String name = profile != null && profile.getName() != null ? profile.getName() : conversationId;
        ((TextView) findViewById(R.id.tv_chat_name)).setText(name);
        ((TextView) findViewById(R.id.tv_chat_type)).setText(getIntent().getStringExtra(EXTRA_CHAT_TYPE));
    }
}
