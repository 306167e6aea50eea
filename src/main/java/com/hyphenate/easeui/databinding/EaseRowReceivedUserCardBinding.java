/*
 * Holds typed references to the views of the received user-card chat row, so callers reach them
 * without repeated id lookups. Both inflate overloads read the layout and hand its root to bind.
 * bind checks thirteen child ids in a fixed order and passes the results to the private
 * constructor. bind can also be called on a root that was inflated elsewhere. A root lacking any
 * of these ids makes bind throw, so a binding with some views missing is never returned.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatReactionView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowThreadRegion;

public final class EaseRowReceivedUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and cannot be null, because bind
   * stops at the first failed lookup.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final EaseImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final EaseChatRowThreadRegion threadRegion;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final EaseChatReactionView tvSubReactionContent;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores references.
   */
  private EaseRowReceivedUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull EaseImageView headImageView, @NonNull EaseImageView ivUserhead,
      @NonNull RadioButton rbSelect, @NonNull TextView showLine,
      @NonNull EaseChatRowThreadRegion threadRegion, @NonNull TextView timestamp,
      @NonNull EaseChatReactionView tvSubReactionContent, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.rbSelect = rbSelect;
    this.showLine = showLine;
    this.threadRegion = threadRegion;
    this.timestamp = timestamp;
    this.tvSubReactionContent = tvSubReactionContent;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, whether it was inflated here or supplied by the
    // caller.
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done below by hand, so root is always the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.ease_row_received_user_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found.
    // If show_line and user_card are both absent, show_line is checked first and is the one
    // reported.
    missingId: {
      id = R.id.bubble;
      // The lookup is generic, so the declared type of the local decides the cast; a view that has
      // this id but another class throws ClassCastException here.
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.head_Image_view;
      EaseImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.thread_region;
      EaseChatRowThreadRegion threadRegion = ViewBindings.findChildViewById(rootView, id);
      if (threadRegion == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_subReactionContent;
      EaseChatReactionView tvSubReactionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReactionContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_card;
      TextView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast then requires the root itself to be a
      // LinearLayout; a root of any other class throws ClassCastException at this point.
      return new EaseRowReceivedUserCardBinding((LinearLayout) rootView, bubble, clBubbleOut,
          headImageView, ivUserhead, rbSelect, showLine, threadRegion, timestamp,
          tvSubReactionContent, tvUserid, userCard, userId, userNickName);
    }
    // Only reached through a break. getResourceName turns the failing int id into a readable
    // package:type/entry name for the message. The String shares its name with the block label,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an exception
    // that names the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
