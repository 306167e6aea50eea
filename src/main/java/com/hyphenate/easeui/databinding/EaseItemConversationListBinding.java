/*
 * Wraps one inflated conversation row and exposes its child views as typed final fields, so an
 * adapter does not repeat id lookups. Both inflate overloads create the root from the layout and
 * pass it to bind. bind looks up each child by id and either builds the holder or throws with the
 * name of the first id it could not find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Binds ease_item_conversation_list, one conversation row: avatar, name, last message and the
 * unread badge, all non-null after bind.
 */
public final class EaseItemConversationListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view that bind searched for the four children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadMsgNumberRight;

  private EaseItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull TextView message, @NonNull TextView name,
      @NonNull TextView unreadMsgNumberRight) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container and is never
   * attached.
   */
  @NonNull
  public static EaseItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only; the add below happens on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ease_item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required view throws only after the
    // root has already joined parent.
    return bind(root);
  }

  /**
   * Lookups run avatar, message, name, unread_msg_number_right. The first one missing is the one
   * named in the exception.
   */
  @NonNull
  public static EaseItemConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the id variable is correct at every break.
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout for this cast to succeed.
      return new EaseItemConversationListBinding((ConstraintLayout) rootView, avatar, message, name,
          unreadMsgNumberRight);
    }
    // Turns the numeric id left in id into its resource name. If only unread_msg_number_right is
    // absent, for example, the message names that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
