/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the view binding of the conversation list fragment (ease_fragment_conversations).
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout;

public final class EaseFragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseConversationListLayout listConversation;

  private EaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseConversationListLayout listConversation) {
    this.rootView = rootView;
    this.listConversation = listConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationsBinding bind(@NonNull View rootView) {
    int id = R.id.list_conversation;
    EaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
    if (listConversation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EaseFragmentConversationsBinding((LinearLayout) rootView, listConversation);
  }
}
